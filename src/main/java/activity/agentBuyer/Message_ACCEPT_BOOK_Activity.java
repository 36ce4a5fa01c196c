/*
 * Sends the stored book back as an ACCEPT_PROPOSAL to the seller whose PROPOSE the OFFER_BOOK step
 * recorded. It must run after that step has filled "book" and "OFFER_BOOK_AID" in the agent's data
 * store.
 */
package activity.agentBuyer;

import agents.DataStoreProvider;

import data.CBook;

import jade.core.AID;
import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;
import jade.lang.acl.ACLMessage;

import utils.Serializator;

public class Message_ACCEPT_BOOK_Activity extends OneShotBehaviour
{
	public Message_ACCEPT_BOOK_Activity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
		//Get input data:
		CBook input_book=(CBook) this.getDataStore().get("book");
		
		//Send message:
		int msgType = ACLMessage.ACCEPT_PROPOSAL;
		ACLMessage msg = new ACLMessage(msgType);

		// The book goes back exactly as it was received, so the seller sees its own price and
		// onDeposit values.
		String content = Serializator.serialize(input_book);
		
		// This answers the seller whose offer OFFER_BOOK stored.
		msg.addReceiver((AID)this.getDataStore().get("OFFER_BOOK_AID"));
		msg.setContent(content);
		myAgent.send(msg);
	}
	
	public int onEnd() 
	{
		return 1;
	}
}
