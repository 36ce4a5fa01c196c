/*
 * Waits for a buyer's CFP message and stores the sender's AID under "ASK_BOOK_AID", where
 * OFFER_BOOK later reads the reply address.
 */
package activity.agentSeller;

import agents.DataStoreProvider;

import jade.core.AID;
import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;
import jade.lang.acl.ACLMessage;
import jade.lang.acl.MessageTemplate;

public class Message_ASK_BOOK_Activity extends OneShotBehaviour
{
	public Message_ASK_BOOK_Activity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
		//Receive message:
		MessageTemplate mt = MessageTemplate.MatchPerformative(ACLMessage.CFP);

		// blockingReceive suspends the whole agent thread, not just this behaviour, until a CFP
		// arrives; messages with other performatives stay queued.
		ACLMessage msg = myAgent.blockingReceive(mt);
		
		AID senderAID = msg.getSender();
		@SuppressWarnings("unused")
		String content = msg.getContent();
		
		//Put output data:
		this.getDataStore().put("ASK_BOOK_AID", senderAID);
	}
	
	public int onEnd() 
	{
		return 1;
	}
}
