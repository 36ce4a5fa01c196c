/*
 * Lets activity constructors cast their agent and fetch the data store shared by every state of
 * its process.
 */
package agents;

import jade.core.behaviours.DataStore;

public interface DataStoreProvider 
{
	public DataStore getDataStore();
}
