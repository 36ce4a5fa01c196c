/*
 * Initial seller state: it logs the start, and returning 1 hands control to join state 3, which
 * leads into ASK_BOOK.
 */
package activity.agentSeller;

import agents.DataStoreProvider;

import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;

public class Start6Activity extends OneShotBehaviour
{
	public Start6Activity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
		System.out.println("Starting process of agent " + this.myAgent);
	}
	
	public int onEnd() 
	{
		return 1;
	}
}
