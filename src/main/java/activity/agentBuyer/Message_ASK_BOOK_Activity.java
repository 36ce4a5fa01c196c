package activity.agentBuyer;

import agents.DataStoreProvider;

import jade.core.AID;
import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;
import jade.lang.acl.ACLMessage;

public class Message_ASK_BOOK_Activity extends OneShotBehaviour
{
	public Message_ASK_BOOK_Activity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
		//Send message:
		int msgType = ACLMessage.CFP;
		ACLMessage msg = new ACLMessage(msgType);
		
		// The seller is the agent started under the local name "seller".
		msg.addReceiver(new AID("seller", AID.ISLOCALNAME));
		myAgent.send(msg);
	}
	
	public int onEnd() 
	{
		return 1;
	}
}
