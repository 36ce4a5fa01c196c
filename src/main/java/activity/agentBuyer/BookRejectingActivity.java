/*
 * Prints a start line for the buyer's BookRejecting step, then returns event 1 from onEnd, the
 * single-successor event that leads on to sending REJECT_BOOK.
 */
package activity.agentBuyer;

import agents.DataStoreProvider;

import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;

public class BookRejectingActivity extends OneShotBehaviour
{
	public BookRejectingActivity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
		System.out.println("Starting activity BookRejecting of agent " + this.myAgent);
	}
	
	public int onEnd() 
	{
		return 1;
	}
}
