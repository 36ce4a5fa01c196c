/*
 * Generates a one-shot final state, named "End" plus name plus "Activity", that prints that the
 * agent's process is finishing; AgentTemplate registers it as a last state with no outgoing
 * transition.
 */
package template.activity;

import code.DefaultOneShotCode;

import template.AgentTemplate;

public class EndActivityTemplate extends ActivityTemplate {

	public EndActivityTemplate(String name, String id, AgentTemplate owner) {
		super(name, id, owner);
	}

	@Override
	public void prepareCode() {
		DefaultOneShotCode code = new DefaultOneShotCode("activity.agent" + owner.name, "End" + name + "Activity");
		
		code.actionBody.add("System.out.println(\"Finishing process of agent \" + myAgent);");
		
		this.code = code;
	}
}
