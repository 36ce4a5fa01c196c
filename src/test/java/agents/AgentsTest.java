/*
 * Integration tests that start one JADE main container for the class and run real agents in it.
 * SellerAgent is driven by Customer, and BuyerAgent talks to FakeSeller, which is registered under
 * the name "seller". Messages the tests care about land in the static received queue: Recorder or
 * FakeSeller fill it on the agents' threads, and next() drains it on the test thread with a
 * timeout. stop() waits until an agent is gone so the next round can reuse its name.
 */
package agents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import data.CBook;

import jade.core.AID;
import jade.core.Agent;
import jade.core.Profile;
import jade.core.ProfileImpl;
import jade.core.Runtime;
import jade.core.behaviours.CyclicBehaviour;
import jade.lang.acl.ACLMessage;
import jade.wrapper.AgentController;
import jade.wrapper.ContainerController;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import utils.Serializator;

/**
 * Runs the real agents in an in-process JADE platform on localhost, without MTP.
 */
public class AgentsTest
{
	static ContainerController container;
	/**
	 * Shared by every test; it is a blocking queue because agent threads add to it while the test
	 * thread polls.
	 */
	static BlockingQueue<ACLMessage> received = new LinkedBlockingQueue<ACLMessage>();

	/**
	 * Sends two CFPs to "seller" and keeps every answer.
	 */
	public static class Customer extends Agent
	{
		public void setup()
		{
			// Recorder keeps the seller's PROPOSE replies for the test.
			addBehaviour(new Recorder(this));
			for (int i = 0; i < 2; i++)
			{
				ACLMessage cfp = new ACLMessage(ACLMessage.CFP);
				cfp.addReceiver(new AID("seller", AID.ISLOCALNAME));
				send(cfp);
			}
		}
	}

	/**
	 * Stands as "seller": answers a CFP with a book whose onDeposit is its argument and keeps
	 * every other message.
	 */
	public static class FakeSeller extends Agent
	{
		public void setup()
		{
			final boolean onDeposit = (Boolean) getArguments()[0];
			addBehaviour(new CyclicBehaviour(this)
			{
				public void action()
				{
					// A CFP is answered with a PROPOSE holding a fresh book. Any other message,
					// such as the buyer's accept or reject, goes to received, and an empty mailbox
					// blocks the behaviour until a message arrives.
					ACLMessage msg = myAgent.receive();
					if (msg != null && msg.getPerformative() == ACLMessage.CFP)
					{
						CBook book = new CBook();
						book.onDeposit = onDeposit;
						ACLMessage reply = msg.createReply();
						reply.setPerformative(ACLMessage.PROPOSE);
						reply.setContent(Serializator.serialize(book));
						myAgent.send(reply);
					}
					else if (msg != null) received.add(msg);
					else block();
				}
			});
		}
	}

	static class Recorder extends CyclicBehaviour
	{
		Recorder(Agent agent)
		{
			super(agent);
		}

		public void action()
		{
			ACLMessage msg = myAgent.receive();
			if (msg != null) received.add(msg);
			else block();
		}
	}

	@BeforeAll
	static void startPlatform()
	{
		Profile profile = new ProfileImpl();
		profile.setParameter(Profile.MAIN_HOST, "localhost");
		profile.setParameter(Profile.LOCAL_HOST, "localhost");
		profile.setParameter(Profile.NO_MTP, "true");
		// Keeps the JVM alive when the container is killed after the tests.
		Runtime.instance().setCloseVM(false);
		container = Runtime.instance().createMainContainer(profile);
	}

	@AfterAll
	static void stopPlatform() throws Exception
	{
		container.kill();
	}

	static AgentController start(String name, Class<? extends Agent> agentClass, Object... args) throws Exception
	{
		AgentController agent = container.createNewAgent(name, agentClass.getName(), args);
		agent.start();
		return agent;
	}

	/**
	 * kill() only asks the agent to end, so this waits until its name is free again.
	 */
	static void stop(AgentController agent) throws Exception
	{
		String name = agent.getName();
		agent.kill();
		// Up to 100 checks 100 ms apart, about 10 s in total; getAgent throws ControllerException
		// once the name is no longer known.
		for (int i = 0; i < 100; i++)
		{
			try
			{
				container.getAgent(name, AID.ISGUID);
			}
			catch (jade.wrapper.ControllerException gone)
			{
				return;
			}
			Thread.sleep(100);
		}
		throw new AssertionError(name + " is still running");
	}

	static ACLMessage next() throws InterruptedException
	{
		// poll returns null after 10 s, and the assertion turns that into a test failure.
		ACLMessage msg = received.poll(10, TimeUnit.SECONDS);
		assertNotNull(msg, "no message within 10 s");
		return msg;
	}

	@Test
	void sellerOffersItsBookToEveryCall() throws Exception
	{
		AgentController seller = start("seller", SellerAgent.class);
		AgentController customer = start("customer", Customer.class);
		// Customer sent two CFPs, so two offers are expected, each with price 500 and onDeposit
		// true.
		for (int i = 0; i < 2; i++)
		{
			ACLMessage offer = next();
			assertEquals(ACLMessage.PROPOSE, offer.getPerformative());
			CBook book = (CBook) Serializator.unserialize(offer.getContent());
			assertEquals(500, book.price);
			assertTrue(book.onDeposit);
		}
		stop(customer);
		stop(seller);
	}

	@Test
	void buyerAcceptsABookOnDepositAndRejectsAnother() throws Exception
	{
		int[] answers = { ACLMessage.ACCEPT_PROPOSAL, ACLMessage.REJECT_PROPOSAL };
		for (int i = 0; i < 2; i++)
		{
			// Round 0 offers a book on deposit and expects ACCEPT_PROPOSAL; round 1 offers one not
			// on deposit and expects REJECT_PROPOSAL.
			boolean onDeposit = i == 0;
			AgentController seller = start("seller", FakeSeller.class, onDeposit);
			AgentController buyer = start("buyer" + i, BuyerAgent.class);
			ACLMessage answer = next();
			assertEquals(answers[i], answer.getPerformative());
			assertEquals("buyer" + i, answer.getSender().getLocalName());
			CBook book = (CBook) Serializator.unserialize(answer.getContent());
			assertEquals(onDeposit, book.onDeposit);
			// The buyer returns the book it was offered, and FakeSeller's fresh CBook keeps the
			// default price of 200.
			assertEquals(200, book.price);
			stop(buyer);
			stop(seller);
		}
	}
}
