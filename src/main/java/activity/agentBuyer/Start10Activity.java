/*
 * Prints a start line as the first state of the buyer's process and returns event 1, which leads
 * to the BookAsking step.
 */
package activity.agentBuyer;

import agents.DataStoreProvider;

import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;

public class Start10Activity extends OneShotBehaviour
{
	public Start10Activity(Agent agent) 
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
