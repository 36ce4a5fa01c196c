/*
 * Checks the code generator end to end on a small Shop agent. It builds a model with start,
 * custom, message, decision, join and end activities and generates sources into a temporary
 * folder. It then compiles them all with the system Java compiler and reads the generated process
 * behaviour to check its first state, last state and full transition set. textForms checks how a
 * message, an object and an attribute render as text.
 */
package template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import template.activity.ActivityTemplate;
import template.activity.CustomActivityTemplate;
import template.activity.DecisionActivityTemplate;
import template.activity.EndActivityTemplate;
import template.activity.JoinActivityTemplate;
import template.activity.MessageActivityTemplate;
import template.activity.StartActivityTemplate;

public class MASTemplateTest
{
	@Test
	void generatedAgentCompilesAndWiresItsProcess(@TempDir Path out) throws Exception
	{
		MASTemplate mas = new MASTemplate("Shop");
		mas.outputPath = out.toString();
		ClassTemplate itemClass = new ClassTemplate("CItem");
		itemClass.attributes.add(new AttributeTemplate("price", "int", "10"));
		mas.classes.put(itemClass.name, itemClass);
		ObjectTemplate item = new ObjectTemplate("item", itemClass);
		ObjectTemplate offer = new ObjectTemplate("offer", itemClass);
		MessageTemplate ask = new MessageTemplate("ASK");
		ask.objects.add(item);
		MessageTemplate answer = new MessageTemplate("ANSWER");
		answer.objects.add(offer);

		AgentTemplate shop = new AgentTemplate("Shop");
		mas.agents.put(shop.name, shop);
		ActivityTemplate start = new StartActivityTemplate("1", "1", shop);
		CustomActivityTemplate pick = new CustomActivityTemplate("Pick", "Pick", shop);
		pick.inputObjects.add(item);
		pick.outputObjects.add(offer);
		ActivityTemplate send = new MessageActivityTemplate("ASK", "ASK", shop, MessageActivityTemplate.SEND, null, ask);
		ActivityTemplate receive = new MessageActivityTemplate("ANSWER", "ANSWER", shop, MessageActivityTemplate.RECEIVE, null, answer);
		DecisionActivityTemplate decision = new DecisionActivityTemplate("2", "2", shop);
		ActivityTemplate keep = new CustomActivityTemplate("Keep", "Keep", shop);
		ActivityTemplate join = new JoinActivityTemplate("3", "3", shop);
		ActivityTemplate end = new EndActivityTemplate("4", "4", shop);
		start.nextActivity = pick;
		pick.nextActivity = send;
		send.nextActivity = receive;
		receive.nextActivity = decision;
		decision.decisions.add(keep);
		// The decision's second branch goes straight to the join, so the join is reached both from
		// Keep with event 1 and from the decision with event 2.
		decision.decisions.add(join);
		keep.nextActivity = join;
		join.nextActivity = end;
		for (ActivityTemplate activity : Arrays.asList(start, pick, send, receive, decision, keep, join, end))
		{
			shop.activities.put(activity.name, activity);
		}

		mas.generateCode();

		List<String> sources;
		try (Stream<Path> files = Files.walk(out))
		{
			sources = files.filter(f -> f.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
		}
		// Exactly 12 generated sources are expected, and the list is shown if the count differs.
		assertEquals(12, sources.size(), sources.toString());
		// -proc:none turns off annotation processing, and classes go to a separate folder under
		// the temporary one. The test's own class path lets the sources find JADE and the project
		// classes they import.
		List<String> javacArgs = new ArrayList<String>(Arrays.asList("-proc:none", "-d", out.resolve("classes").toString(), "-cp", System.getProperty("java.class.path")));
		javacArgs.addAll(sources);
		// Null streams make javac use the standard input, output and error; a result of 0 means
		// every source compiled.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, javacArgs.toArray(new String[0])));

		String process = Files.readString(out.resolve("process/ShopProcessBehaviour.java"));
		assertTrue(process.contains("registerFirstState(new Start1Activity(myAgent), \"1\");"), process);
		assertTrue(process.contains("registerLastState(new End4Activity(myAgent), \"4\");"), process);
		Set<String> transitions = new HashSet<String>();
		// The generated text is split on CRLF line breaks, and collecting the lines in a set makes
		// the check independent of the order in which transitions are written.
		for (String line : process.split("\r\n"))
		{
			if (line.contains("registerTransition")) transitions.add(line.trim());
		}
		// Single-successor steps use event 1, and the decision's branches get events 1 and 2 in
		// the order they were added.
		assertEquals(new HashSet<String>(Arrays.asList(
				"registerTransition(\"1\", \"Pick\", 1);",
				"registerTransition(\"Pick\", \"ASK\", 1);",
				"registerTransition(\"ASK\", \"ANSWER\", 1);",
				"registerTransition(\"ANSWER\", \"2\", 1);",
				"registerTransition(\"2\", \"Keep\", 1);",
				"registerTransition(\"2\", \"3\", 2);",
				"registerTransition(\"Keep\", \"3\", 1);",
				"registerTransition(\"3\", \"4\", 1);")), transitions);
	}

	@Test
	void textForms()
	{
		ClassTemplate a = new ClassTemplate("A");
		ClassTemplate b = new ClassTemplate("B");
		MessageTemplate message = new MessageTemplate("NAME");
		message.objects.add(new ObjectTemplate("a", a));
		message.objects.add(new ObjectTemplate("b", b));
		// A message renders as its name followed by its objects as name::Class, separated by a
		// comma and a space.
		assertEquals("NAME(a::A, b::B)", message.generateCode());
		assertEquals("name::Class", new ObjectTemplate("name", new ClassTemplate("Class")).generateCode());
		assertEquals("public int price = 200;", new AttributeTemplate("price", "int", "200").generateCode());
	}
}
