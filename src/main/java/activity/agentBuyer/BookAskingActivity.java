/*
 * Prints a start line for the BookAsking step, which only logs, then returns event 1 so the
 * process moves on to sending ASK_BOOK.
 */
package activity.agentBuyer;

import agents.DataStoreProvider;

import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;

public class BookAskingActivity extends OneShotBehaviour
{
	public BookAskingActivity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
		System.out.println("Starting activity BookAsking of agent " + this.myAgent);
	}
	
	public int onEnd() 
	{
		return 1;
	}
}
