/*
 * Wires the buyer's activities into a JADE finite-state machine. Control runs from start 10
 * through BookAsking, ASK_BOOK and OFFER_BOOK to decision 3. That state branches to accepting or
 * rejecting, each of which sends its message before join 4 and end state 11. States run in the
 * order the transitions define, not in registration order. Each transition fires on the int
 * returned by the previous state's onEnd.
 */
package process;

import activity.agentBuyer.BookAcceptingActivity;
import activity.agentBuyer.BookAskingActivity;
import activity.agentBuyer.BookRejectingActivity;
import activity.agentBuyer.Decision3Activity;
import activity.agentBuyer.End11Activity;
import activity.agentBuyer.Join4Activity;
import activity.agentBuyer.Message_ACCEPT_BOOK_Activity;
import activity.agentBuyer.Message_ASK_BOOK_Activity;
import activity.agentBuyer.Message_OFFER_BOOK_Activity;
import activity.agentBuyer.Message_REJECT_BOOK_Activity;
import activity.agentBuyer.Start10Activity;

import jade.core.Agent;
import jade.core.behaviours.FSMBehaviour;

public class BuyerProcessBehaviour extends FSMBehaviour
{
	public BuyerProcessBehaviour(Agent agent)
	{
		//Initalize FSMBehaviour
		super(agent);
		
		//register activities
		registerState(new Message_REJECT_BOOK_Activity(this.myAgent), "REJECT_BOOK");
registerState(new Message_ACCEPT_BOOK_Activity(this.myAgent), "ACCEPT_BOOK");
registerState(new Message_OFFER_BOOK_Activity(this.myAgent), "OFFER_BOOK");
registerState(new Message_ASK_BOOK_Activity(this.myAgent), "ASK_BOOK");
registerState(new Join4Activity(this.myAgent), "4");
registerState(new Decision3Activity(this.myAgent), "3");
// Once state 11 has run, the FSM finishes.
registerLastState(new End11Activity(this.myAgent), "11");
registerState(new BookRejectingActivity(this.myAgent), "BookRejecting");
// Registering 10 as the first state makes the machine start here, even though it is registered
// after the other states.
registerFirstState(new Start10Activity(this.myAgent), "10");
registerState(new BookAcceptingActivity(this.myAgent), "BookAccepting");
registerState(new BookAskingActivity(this.myAgent), "BookAsking");
		
		//register transitions
		registerTransition("REJECT_BOOK","4",1);
registerTransition("ACCEPT_BOOK","4",1);
registerTransition("OFFER_BOOK","3",1);
registerTransition("ASK_BOOK","OFFER_BOOK",1);
registerTransition("4","11",1);
registerTransition("3","BookAccepting",1);
// Event 2 from decision state 3 leads to rejection and event 1, registered just above, to
// acceptance; these are the only exits from state 3.
registerTransition("3","BookRejecting",2);
registerTransition("BookRejecting","REJECT_BOOK",1); 
registerTransition("10","BookAsking",1);
registerTransition("BookAccepting","ACCEPT_BOOK",1);
registerTransition("BookAsking","ASK_BOOK",1); 
		//Call scheduleFirst method
		this.scheduleFirst();
	}
}
