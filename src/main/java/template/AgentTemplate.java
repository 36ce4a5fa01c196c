/*
 * Builds the source model for one generated agent: an Agent subclass that creates a DataStore and
 * starts a process behaviour, plus that FSM behaviour class, which registers every activity in
 * activities as a state and wires transitions between them. prepareCode yields the agent class.
 * prepareProcessCode yields the process class and also fills activitiesCode with each activity's
 * class model. saveToFile writes the agent class, then the process class, then the activity
 * classes, so getProcessCode must run before activitiesCode is read there.
 */
package template;

import code.ClassCode;
import code.MethodCode;

import java.util.Hashtable;

import template.activity.ActivityTemplate;
import template.activity.DecisionActivityTemplate;
import template.activity.EndActivityTemplate;
import template.activity.StartActivityTemplate;

public class AgentTemplate extends Template {
	
	/**
	 * Only the values are iterated when generating, so the key never appears in the output.
	 */
	public Hashtable<String, ActivityTemplate> activities = new Hashtable<String, ActivityTemplate>();
	/**
	 * Filled by prepareProcessCode and keyed by activity name, so two activities with the same
	 * name leave only the last one visited to be saved.
	 */
	public Hashtable<String, ClassCode> activitiesCode = new Hashtable<String, ClassCode>();
	/**
	 * Cached process class model; it stays null until getProcessCode or prepareProcessCode runs.
	 */
	public ClassCode processCode;

	public AgentTemplate(String name) {
		super(name);
	}

	@Override
	public void prepareCode() {
		ClassCode code = new ClassCode();
		code.packageString = "agents";
		code.importSection.add("jade.core.Agent");
		code.importSection.add("jade.core.behaviours.Behaviour");
		code.importSection.add("jade.core.behaviours.DataStore");
		// Matches the package and class name that prepareProcessCode produces, e.g. name Buyer
		// gives process.BuyerProcessBehaviour.
		code.importSection.add("process." + name + "ProcessBehaviour");
		
		code.className = name + "Agent";
		code.ascendant = "Agent";
	
		// DataStoreProvider is the interface that MASTemplate.generateUtilityClasses writes into
		// this same agents package, so no import is added for it.
		code.interfaces.add("DataStoreProvider");
		
		code.attributes.add("private Behaviour processBehaviour;");
		code.attributes.add("private DataStore dataStore;");
		
		MethodCode method;
		
		//getDataStore
		method = new MethodCode();
		code.methods.add(method);
		method.header = "public DataStore getDataStore()";
		method.body.add("return dataStore;");
		
		//setup
		method = new MethodCode();
		code.methods.add(method);
		method.header = "public void setup()";
		method.body.add("dataStore = new DataStore();");
		// Passes the agent itself so the process constructor, which takes an Agent, can hand it on
		// to each state.
		method.body.add("processBehaviour = new " + name + "ProcessBehaviour(this);");
		method.body.add("addBehaviour(processBehaviour);");
					
		this.code = code;
	}
	
	public void prepareProcessCode() {
		ClassCode code = new ClassCode();
		code.packageString = "process";
		code.importSection.add("jade.core.behaviours.FSMBehaviour");
		code.importSection.add("jade.core.Agent");
		code.importSection.add("activity.agent" + name + ".*");
		
		code.className = name + "ProcessBehaviour";
		code.ascendant = "FSMBehaviour";
		
		MethodCode method;
		
		method = new MethodCode();
		code.methods.add(method);
		method.header = "public " + name + "ProcessBehaviour(Agent agent)";
		
		method.body.add("super(agent);");
		method.body.add("//registering states");
		for(ActivityTemplate activity : activities.values()) {
			// getCode prepares each activity's model; the activity.code.className reads just below
			// rely on this call having filled code.
			activitiesCode.put(activity.name, activity.getCode());
			if(activity instanceof StartActivityTemplate) {
				// Start activities become first states and end activities last states; every state
				// is registered under the activity's name, which the transition lines below reuse.
				method.body.add("registerFirstState(new " + activity.code.className + "(myAgent), \"" + activity.name + "\");");
			} else if(activity instanceof EndActivityTemplate) {
				method.body.add("registerLastState(new " + activity.code.className + "(myAgent), \"" + activity.name + "\");");
			} else {
				method.body.add("registerState(new " + activity.code.className + "(myAgent), \"" + activity.name + "\");");
			}
		}
		
		method.body.add("//registering transitions");
		for(ActivityTemplate activityTemplate : activities.values()) {
			if(activityTemplate instanceof DecisionActivityTemplate) {
				DecisionActivityTemplate decisionTemplate = (DecisionActivityTemplate) activityTemplate;
				// Decision branches are numbered 1, 2, 3 in list order, the same numbers
				// DecisionActivityTemplate offers for its event field; e.g. the second entry in
				// decisions is reached when onEnd returns 2.
				int i = 1;
				for(ActivityTemplate nextActivity : decisionTemplate.decisions) {
					method.body.add("registerTransition(\"" + activityTemplate.name + "\", \"" + nextActivity.name + "\", " + i++ + ");");
				}
			} else if(!(activityTemplate instanceof EndActivityTemplate)) {
				// Every other non-end activity gets one transition, labelled 1, to its
				// nextActivity.
				method.body.add("registerTransition(\"" + activityTemplate.name + "\", \"" + activityTemplate.nextActivity.name + "\", 1);");
			}
		}
		method.body.add("scheduleFirst();");
		
		processCode = code;
	}

	@Override
	public void saveToFile(String path) {
		super.saveToFile(path);
		saveToFile(path, getProcessCode());
		for(ClassCode cc : activitiesCode.values()) saveToFile(path, cc);
	}

	public ClassCode getProcessCode() {
		// Builds the process model on the first call only; later calls return the same instance
		// without re-reading activities.
		if(processCode == null) prepareProcessCode();
		return processCode;
	}
}
