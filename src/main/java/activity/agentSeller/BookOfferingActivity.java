/*
 * Reads the deposit list that earlier seller states left in the agent's shared data store and
 * stores its first book under "book" for OFFER_BOOK to send. It relies on SearchDeposit having set
 * at least one array entry.
 */
package activity.agentSeller;

import agents.DataStoreProvider;

import data.CBook;
import data.CBookList;

import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;

public class BookOfferingActivity extends OneShotBehaviour
{
	public BookOfferingActivity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
		System.out.println("Starting activity BookOffering of agent " + this.myAgent);
		//Get input data:
		CBookList input_catalogueList=(CBookList) this.getDataStore().get("catalogueList");
CBookList input_depositeList=(CBookList) this.getDataStore().get("depositeList");
		
		//Executing algorithm:
		
		//Offer the first book on deposit
CBook output_book=input_depositeList.books[0];
		
		//Put output data:
		this.getDataStore().put("book", output_book);
	}
	
	public int onEnd() 
	{
		// Returning 1 selects the transition to OFFER_BOOK in SellerProcessBehaviour.
		return 1;
	}
}
