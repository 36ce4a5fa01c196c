/*
 * Generates a one-shot class "Join" plus name plus "Activity" in the owner's activity package with
 * no action lines; AgentTemplate registers it as an ordinary state.
 */
package template.activity;

import code.DefaultOneShotCode;

import template.AgentTemplate;

public class JoinActivityTemplate extends ActivityTemplate {

	public JoinActivityTemplate(String name, String id, AgentTemplate owner) {
		super(name, id, owner);
	}

	@Override
	public void prepareCode() {
		DefaultOneShotCode code = new DefaultOneShotCode("activity.agent" + owner.name, "Join" + name + "Activity");
		
		this.code = code;
	}

}
