/*
 * Builds the list BookOffering draws from and stores it under "depositeList". It holds a
 * one-element array whose CBook costs 500, overriding the default 200, and is marked as on
 * deposit.
 */
package activity.agentSeller;

import agents.DataStoreProvider;

import data.CBook;
import data.CBookList;

import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;

public class SearchDepositActivity extends OneShotBehaviour
{
	public SearchDepositActivity(Agent agent) 
	{
		super(agent);
		this.setDataStore(((DataStoreProvider)agent).getDataStore());
	}
 
	public void action() 
	{
		System.out.println("Starting activity SearchDeposit of agent " + this.myAgent);
		
		//Executing algorithm:
		
CBookList output_depositeList=new CBookList();
//fill the following fields with appropriate values
output_depositeList.books = new CBook[1];
// Array slots start out null, so the element must be created before its fields are set.
output_depositeList.books[0] = new CBook();
output_depositeList.books[0].price = 500;
output_depositeList.books[0].onDeposit = true;

		
		//Put output data:
		this.getDataStore().put("depositeList", output_depositeList);
	}
	
	public int onEnd() 
	{
		return 1;
	}
}
