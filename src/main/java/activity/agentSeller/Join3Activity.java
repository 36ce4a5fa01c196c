/*
 * Empty join state of the seller process; its onEnd value 1 routes control to ASK_BOOK, so each
 * offer loops back to waiting.
 */
package activity.agentSeller;

import agents.DataStoreProvider;

import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;

public class Join3Activity extends OneShotBehaviour
{
	public Join3Activity(Agent agent) 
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
