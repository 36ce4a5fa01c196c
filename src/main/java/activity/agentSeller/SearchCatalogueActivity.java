/*
 * Stores a new CBookList under "catalogueList" in the shared data store; its books array stays
 * null, and BookOffering reads this entry next.
 */
package activity.agentSeller;

import agents.DataStoreProvider;

import data.CBookList;

import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;

public class SearchCatalogueActivity extends OneShotBehaviour
{
	public SearchCatalogueActivity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
		System.out.println("Starting activity SearchCatalogue of agent " + this.myAgent);
		
		//Executing algorithm:
		
CBookList output_catalogueList=new CBookList();
		
		//Put output data:
		this.getDataStore().put("catalogueList", output_catalogueList);
	}
	
	public int onEnd() 
	{
		// Returning 1 leads to BookOffering.
		return 1;
	}
}
