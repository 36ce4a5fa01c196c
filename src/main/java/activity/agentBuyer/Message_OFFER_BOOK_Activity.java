/*
 * Waits for the seller's PROPOSE, turns its content back into a CBook, and stores both the book
 * and the sender in the agent's data store for the decision and answer steps.
 */
package activity.agentBuyer;

import agents.DataStoreProvider;

import data.CBook;

import jade.core.AID;
import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;
import jade.lang.acl.ACLMessage;
import jade.lang.acl.MessageTemplate;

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
		//Receive message:
		MessageTemplate mt = MessageTemplate.MatchPerformative(ACLMessage.PROPOSE);
		// blockingReceive suspends the whole agent until a PROPOSE arrives; messages with other
		// performatives are left in the queue.
		ACLMessage msg = myAgent.blockingReceive(mt);
		
		AID senderAID = msg.getSender();
		String content = msg.getContent();
		CBook output_book = (CBook) Serializator.unserialize(content);
		
		//Put output data:
		// The sender is kept as the reply address for ACCEPT_BOOK and REJECT_BOOK.
		this.getDataStore().put("OFFER_BOOK_AID", senderAID);
		// Replaces any earlier "book" value, so the decision and the answer always see the latest
		// offer.
		this.getDataStore().put("book", output_book);
	}
	
	public int onEnd() 
	{
		return 1;
	}
}
