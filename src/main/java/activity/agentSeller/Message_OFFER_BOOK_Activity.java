/*
 * Sends the book chosen by BookOffering as a PROPOSE message to the buyer recorded by ASK_BOOK,
 * with the book turned into string content by Serializator.
 */
package activity.agentSeller;

import agents.DataStoreProvider;

import data.CBook;

import jade.core.AID;
import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;
import jade.lang.acl.ACLMessage;

import utils.Serializator;

public class Message_OFFER_BOOK_Activity extends OneShotBehaviour
{
	public Message_OFFER_BOOK_Activity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
		//Get input data:
		CBook input_book=(CBook) this.getDataStore().get("book");
		
		//Send message:
		int msgType = ACLMessage.PROPOSE;
		ACLMessage msg = new ACLMessage(msgType);

		String content = Serializator.serialize(input_book);
		
		// ASK_BOOK must already have run in this cycle, because the only receiver is the AID it
		// stored.
		msg.addReceiver((AID)this.getDataStore().get("ASK_BOOK_AID"));
		msg.setContent(content);
		myAgent.send(msg);
	}
	
	public int onEnd() 
	{
		return 1;
	}
}
