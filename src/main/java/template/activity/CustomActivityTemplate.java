/*
 * Generates a one-shot behaviour for a user activity that reads each input object from the data
 * store, declares a null placeholder per output object, then puts each output back under its
 * object name.
 */
package template.activity;

import code.DefaultOneShotCode;

import java.util.ArrayList;

import template.AgentTemplate;
import template.ObjectTemplate;

public class CustomActivityTemplate extends ActivityTemplate {

	public ArrayList<ObjectTemplate> inputObjects = new ArrayList<ObjectTemplate>();
	public ArrayList<ObjectTemplate> outputObjects = new ArrayList<ObjectTemplate>();
	
	public CustomActivityTemplate(String name, String id, AgentTemplate owner) {
		super(name, id, owner);
	}

	@Override
	public void prepareCode() {
		// The package activity.agent plus the owner name matches the wildcard import in the
		// owner's process class; the class is named name plus "Activity".
		DefaultOneShotCode code = new DefaultOneShotCode("activity.agent" + owner.name, name + "Activity");
		code.importSection.add("data.*");
		
		code.actionBody.add("System.out.println(\"Starting activity " + name + " of agent \" + myAgent);");
		
		code.actionBody.add("//getting input objects");
		String codeInput;
		// Each input becomes a cast lookup, e.g. object o of class Order gives "Order input_o =
		// (Order)this.getDataStore().get(\"o\");".
		for(ObjectTemplate input : inputObjects) {
			codeInput = "" 
				+ input._class.name + " " + "input_" + input.name  + " = (" + input._class.name + ")" + "this.getDataStore().get(\"" + input.name + "\");";
			code.actionBody.add(codeInput);
		}
		
		code.actionBody.add("//set output object here");
		String codeOutput;
		for(ObjectTemplate output : outputObjects) {
			codeOutput = "" 
				+ output._class.name + " " + "output_" + output.name  + " = null;";
			code.actionBody.add(codeOutput);
		}
		
		code.actionBody.add("//setting outputObject");
		// Outputs are stored under their object names, the same keys inputs are read by, so an
		// input named o reads what an earlier step put as o.
		for(ObjectTemplate output : outputObjects) {
			codeOutput = "this.getDataStore().put(" + "\"" + output.name  + "\", output_" + output.name + ");";
			code.actionBody.add(codeOutput);
		}
		
		this.code = code;
	}

}
