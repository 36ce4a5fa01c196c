/*
 * Wires the seller's activities into a JADE finite-state machine that has no end state. Control
 * runs from start 6 to join 3, then to ASK_BOOK, which waits for a CFP. SearchDeposit,
 * SearchCatalogue and BookOffering then fill the data store, and OFFER_BOOK sends the proposal
 * before returning to 3. Every transition uses event 1, matching each seller activity's onEnd.
 */
package process;

import activity.agentSeller.BookOfferingActivity;
import activity.agentSeller.Join3Activity;
import activity.agentSeller.Message_ASK_BOOK_Activity;
import activity.agentSeller.Message_OFFER_BOOK_Activity;
import activity.agentSeller.SearchCatalogueActivity;
import activity.agentSeller.SearchDepositActivity;
import activity.agentSeller.Start6Activity;

import jade.core.Agent;
import jade.core.behaviours.FSMBehaviour;

public class SellerProcessBehaviour extends FSMBehaviour
{
	public SellerProcessBehaviour(Agent agent)
	{
		//Initalize FSMBehaviour
		super(agent);
		
		//register activities
		registerFirstState(new Start6Activity(this.myAgent), "6");
registerState(new Message_OFFER_BOOK_Activity(this.myAgent), "OFFER_BOOK");
registerState(new Message_ASK_BOOK_Activity(this.myAgent), "ASK_BOOK");
registerState(new Join3Activity(this.myAgent), "3");
registerState(new BookOfferingActivity(this.myAgent), "BookOffering");
registerState(new SearchCatalogueActivity(this.myAgent), "SearchCatalogue");
registerState(new SearchDepositActivity(this.myAgent), "SearchDeposit");
		
		//register transitions
		registerTransition("6","3",1);
// Looping back to 3 lets the seller answer one CFP after another.
registerTransition("OFFER_BOOK","3",1);
registerTransition("ASK_BOOK","SearchDeposit",1);
registerTransition("3","ASK_BOOK",1);
registerTransition("BookOffering","OFFER_BOOK",1);
registerTransition("SearchCatalogue","BookOffering",1);
registerTransition("SearchDeposit","SearchCatalogue",1); 
		//Call scheduleFirst method
		this.scheduleFirst();
	}
}
