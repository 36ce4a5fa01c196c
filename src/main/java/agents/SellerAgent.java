/*
 * JADE seller agent whose setup creates the shared data store before building
 * SellerProcessBehaviour. The order matters because each activity constructor captures the store
 * through getDataStore.
 */
package agents;

import jade.core.Agent;
import jade.core.behaviours.Behaviour;
import jade.core.behaviours.DataStore;

import process.SellerProcessBehaviour;

public class SellerAgent extends Agent implements DataStoreProvider 
{
	private Behaviour processBehaviour;
	private DataStore dataStore;
	
	public DataStore getDataStore() 
	{
		return dataStore;
	}
	
	public void setup()
	{
		this.dataStore = new DataStore();
		this.processBehaviour = new SellerProcessBehaviour(this);
		this.addBehaviour(processBehaviour);
	}
}
