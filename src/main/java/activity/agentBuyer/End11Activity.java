/*
 * Prints a finishing line for the buyer's final step, which is reached from the join; onEnd
 * returns the usual event 1.
 */
package activity.agentBuyer;

import agents.DataStoreProvider;

import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;

public class End11Activity extends OneShotBehaviour
{
	public End11Activity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
		System.out.println("Finishing process of agent " + this.myAgent);
	}
	
	public int onEnd() 
	{
		return 1;
	}
}
