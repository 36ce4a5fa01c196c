/*
 * Merge point where the accept and reject branches meet; it does no work and returns event 1 to
 * move on to the end step.
 */
package activity.agentBuyer;

import agents.DataStoreProvider;

import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;

public class Join4Activity extends OneShotBehaviour
{
	public Join4Activity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
	}
	
	public int onEnd() 
	{
		return 1;
	}
}
