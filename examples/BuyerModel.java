/*
 * Describes the book-trading system as templates and has them write its Java sources. The model
 * holds a CBook class with a price and an onDeposit flag, one book object and four messages. It
 * also holds a Buyer agent whose activities form a graph: start, asking, receiving an offer, then
 * a decision to accept or reject, followed by a join and the end. Every template is put into the
 * MAS or agent maps by name, and the graph is fully linked before generateCode is called as the
 * last step.
 */
import template.AgentTemplate;
import template.AttributeTemplate;
import template.ClassTemplate;
import template.MASTemplate;
import template.MessageTemplate;
import template.ObjectTemplate;
import template.activity.ActivityTemplate;
import template.activity.CustomActivityTemplate;
import template.activity.DecisionActivityTemplate;
import template.activity.EndActivityTemplate;
import template.activity.JoinActivityTemplate;
import template.activity.MessageActivityTemplate;
import template.activity.StartActivityTemplate;

/**
 * The model of the book-trading buyer. Run after the build, from the repository root:
 * java -cp target/classes examples/BuyerModel.java <output folder>
 */
public class BuyerModel
{
	public static void main(String[] args)
	{
		MASTemplate mas = new MASTemplate("BookTrading");
		// The output folder comes from the first argument; running without one throws
		// ArrayIndexOutOfBoundsException.
		mas.outputPath = args[0];
		
		//data
		ClassTemplate bookClass = new ClassTemplate("CBook");
		// The third argument is the initial value, rendered as "public int price = 200;", which is
		// why a fresh CBook has price 200.
		bookClass.attributes.add(new AttributeTemplate("price", "int", "200"));
		bookClass.attributes.add(new AttributeTemplate("onDeposit", "boolean", "false"));
		mas.classes.put(bookClass.name, bookClass);
		ObjectTemplate book = new ObjectTemplate("book", bookClass);
		mas.objects.put(book.name, book);
		
		//messages
		MessageTemplate askBook = new MessageTemplate("ASK_BOOK");
		MessageTemplate offerBook = new MessageTemplate("OFFER_BOOK");
		MessageTemplate acceptBook = new MessageTemplate("ACCEPT_BOOK");
		MessageTemplate rejectBook = new MessageTemplate("REJECT_BOOK");
		for (MessageTemplate message : new MessageTemplate[] { askBook, offerBook, acceptBook, rejectBook })
		{
			// ASK_BOOK carries no object, so its send step sends an empty CFP; the other three
			// carry the book as serialized content.
			if (message != askBook) message.objects.add(book);
			mas.messages.put(message.name, message);
		}
		
		//activities of the buyer
		AgentTemplate buyer = new AgentTemplate("Buyer");
		mas.agents.put(buyer.name, buyer);
		// The id shows up in the generated class and state names, here Start10Activity registered
		// as "10".
		ActivityTemplate start = new StartActivityTemplate("10", "10", buyer);
		ActivityTemplate bookAsking = new CustomActivityTemplate("BookAsking", "BookAsking", buyer);
		ActivityTemplate askBookActivity = new MessageActivityTemplate("ASK_BOOK", "ASK_BOOK", buyer, MessageActivityTemplate.SEND, null, askBook);
		ActivityTemplate offerBookActivity = new MessageActivityTemplate("OFFER_BOOK", "OFFER_BOOK", buyer, MessageActivityTemplate.RECEIVE, null, offerBook);
		DecisionActivityTemplate decision = new DecisionActivityTemplate("3", "3", buyer);
		ActivityTemplate bookAccepting = new CustomActivityTemplate("BookAccepting", "BookAccepting", buyer);
		ActivityTemplate bookRejecting = new CustomActivityTemplate("BookRejecting", "BookRejecting", buyer);
		ActivityTemplate acceptBookActivity = new MessageActivityTemplate("ACCEPT_BOOK", "ACCEPT_BOOK", buyer, MessageActivityTemplate.SEND, null, acceptBook);
		ActivityTemplate rejectBookActivity = new MessageActivityTemplate("REJECT_BOOK", "REJECT_BOOK", buyer, MessageActivityTemplate.SEND, null, rejectBook);
		ActivityTemplate join = new JoinActivityTemplate("4", "4", buyer);
		ActivityTemplate end = new EndActivityTemplate("11", "11", buyer);
		
		//transitions, as in process/BuyerProcessBehaviour
		start.nextActivity = bookAsking;
		bookAsking.nextActivity = askBookActivity;
		askBookActivity.nextActivity = offerBookActivity;
		offerBookActivity.nextActivity = decision;
		// Order matters: the first branch added gets event 1 and the second gets event 2, which is
		// how the result of Decision3Activity picks accept or reject.
		decision.decisions.add(bookAccepting);
		decision.decisions.add(bookRejecting);
		bookAccepting.nextActivity = acceptBookActivity;
		bookRejecting.nextActivity = rejectBookActivity;
		acceptBookActivity.nextActivity = join;
		rejectBookActivity.nextActivity = join;
		join.nextActivity = end;
		// Each node of the graph is also put into the agent's activity map under its name, and
		// those names become the state names used in the generated transitions.
		for (ActivityTemplate activity : new ActivityTemplate[] { start, bookAsking, askBookActivity, offerBookActivity, decision, bookAccepting, bookRejecting, acceptBookActivity, rejectBookActivity, join, end })
		{
			buyer.activities.put(activity.name, activity);
		}
		
		mas.generateCode();
	}
}
