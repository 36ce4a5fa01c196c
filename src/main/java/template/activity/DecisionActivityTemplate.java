/*
 * Generates a one-shot behaviour whose onEnd returns an event number that picks the branch in the
 * owner's FSM. event starts at 1, the first decision. The action body lists a commented-out
 * assignment for each branch for the user to enable.
 */
package template.activity;

import code.ClassCode;
import code.MethodCode;

import java.util.ArrayList;

import template.AgentTemplate;

public class DecisionActivityTemplate extends ActivityTemplate {
	
	public ArrayList<ActivityTemplate> decisions = new ArrayList<ActivityTemplate>();

	public DecisionActivityTemplate(String name, String id, AgentTemplate owner) {
		super(name, id, owner);
	}

	@Override
	public void prepareCode() {
		ClassCode code = new ClassCode();
		code.ascendant = "OneShotBehaviour";
		code.packageString = "activity.agent" + owner.name;

		code.importSection.add("jade.core.Agent");
		code.importSection.add("jade.core.behaviours.OneShotBehaviour");
		code.importSection.add("agents.DataStoreProvider");
		
		// The class name uses id, not name, e.g. id 3 gives Decision3Activity; AgentTemplate reads
		// className back, so the state is still registered under the activity name.
		code.className = "Decision" + id + "Activity";
		
		code.attributes.add("private int event = 1;");
		
		MethodCode method;

		method = new MethodCode();
		code.methods.add(method);
		method.header = "public " + code.className + "(Agent agent)";
			
		method.body.add("super(agent);");
		// Shares the agent's DataStore with the other activities; the cast fails when the
		// behaviour is built unless the agent implements DataStoreProvider.
		method.body.add("this.setDataStore(((DataStoreProvider)agent).getDataStore());");
		
		method = new MethodCode();
		code.methods.add(method);
			
		method.header = "public void action()";
		method.body.add("// modify action code here\n\r");
		
		int i = 1;
		for(ActivityTemplate activityTemp : decisions) {
			method.body.add("//uncomment if activity " +  activityTemp.name + " will be performed");
			// Numbers follow the decisions list in the same order AgentTemplate uses for
			// registerTransition, so "event = 2" selects the second entry.
			method.body.add("//event = " + i++ + ";");
		}
		//onEnd
		method = new MethodCode();
		code.methods.add(method);
		method.header = "public int onEnd()";
		method.body.add("return this.event;");
			
		this.code = code;
		
	}

}
