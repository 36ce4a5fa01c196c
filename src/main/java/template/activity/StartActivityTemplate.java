/*
 * Generates a one-shot first state, named "Start" plus id plus "Activity", that prints that the
 * agent's process is starting; AgentTemplate registers it with registerFirstState under the
 * activity name.
 */
package template.activity;

import code.DefaultOneShotCode;

import template.AgentTemplate;

public class StartActivityTemplate extends ActivityTemplate {
	
	public StartActivityTemplate(String name, String id, AgentTemplate owner) {
		super(name, id, owner);
	}

	@Override
	public void prepareCode() {
		DefaultOneShotCode code = new DefaultOneShotCode("activity.agent" + owner.name, "Start" + id + "Activity");
		
		code.actionBody.add("System.out.println(\"Starting process of agent \" + myAgent);");
		
		this.code = code;
	}
}
