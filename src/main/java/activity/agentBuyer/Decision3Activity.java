/*
 * Reads the book stored under "book" and records event 1 when it is on deposit and 2 otherwise;
 * onEnd hands that event to the process to choose the next branch.
 */
package activity.agentBuyer;

import agents.DataStoreProvider;

import data.CBook;

import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;

public class Decision3Activity extends OneShotBehaviour
{
	private int event = 1;

	public Decision3Activity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
		// Needs OFFER_BOOK to have stored "book" first; a missing entry makes this null, and
		// reading onDeposit then throws NullPointerException.
		CBook input_book=(CBook) this.getDataStore().get("book");
		
		// Event 1 leads to BookAccepting, event 2 to BookRejecting.
		if (input_book.onDeposit)
		{
			event = 1;
		}
		else
		{
			event = 2;
		}
	}
	
	public int onEnd() 
	{
		return this.event;
	}
}
