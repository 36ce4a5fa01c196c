/*
 * Common base for process steps: each knows its id, its owning agent, whose name sets the
 * generated package, and the single step that follows it.
 */
package template.activity;

import template.AgentTemplate;
import template.Template;

public abstract class ActivityTemplate extends Template {

	public String id;
	public AgentTemplate owner;
	
	//sequence properties
	public Template nextActivity;
	
	public ActivityTemplate(String name, String id, AgentTemplate owner) {
		super(name);
		this.id = id;
		this.owner = owner;
	}
}
