/*
 * Acts as the top-level generator for a whole system. generateCode writes the shared
 * DataStoreProvider interface, then every data class and every agent, with its process and
 * activity classes, under outputPath. Its own prepareCode builds nothing, so the system yields no
 * class of its own.
 */
package template;

import code.ClassCode;
import code.MethodCode;

import java.util.Hashtable;

public class MASTemplate extends Template {
	
	public Hashtable<String, ClassTemplate> classes;
	public Hashtable<String, ObjectTemplate> objects;
	public Hashtable<String, MessageTemplate> messages;
	
	public Hashtable<String, AgentTemplate> agents;
	
	/**
	 * A relative path, so output lands relative to the process's working directory.
	 */
	public String outputPath = "../JADEGen output";

	public MASTemplate(String name) {
		super(name);
		
		classes = new Hashtable<String, ClassTemplate>();
		objects = new Hashtable<String, ObjectTemplate>();
		messages = new Hashtable<String, MessageTemplate>();
		agents = new Hashtable<String, AgentTemplate>();
	}

	@Override
	public void prepareCode() {
	}
	
	@Override
	public String generateCode() {
		// Written first; the generated agent classes implement this interface and their decision
		// activities cast to it.
		generateUtilityClasses(outputPath);
		
		for(ClassTemplate template : classes.values()) {
			template.saveToFile(outputPath);
		}
		
		for(ObjectTemplate template : objects.values()) {
			
		}
		
		for(MessageTemplate template : messages.values()) {
			
		}
		
		for(AgentTemplate template : agents.values()) {
			template.saveToFile(outputPath);
		}
		
		return null;
	}
	
	public void generateUtilityClasses(String path) {
		ClassCode code = new ClassCode();
		code.packageString = "agents";
		code.importSection.add("jade.core.behaviours.DataStore");
		code.className = "DataStoreProvider";
		code.isInterface = true;
		
		MethodCode method = new MethodCode();
		code.methods.add(method);
		method.header = "public DataStore getDataStore()";
		method.isAbstract = true;
		
		saveToFile(path, code);
	}
	
}
