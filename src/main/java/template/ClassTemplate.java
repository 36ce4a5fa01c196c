/*
 * Models a serializable data class in package data whose fields are the declarations rendered by
 * each AttributeTemplate, in list order.
 */
package template;

import code.ClassCode;

import java.util.ArrayList;

public class ClassTemplate extends Template {
	
	public ArrayList<AttributeTemplate> attributes = new ArrayList<AttributeTemplate>(); 

	public ClassTemplate(String name) {
		super(name);
	}

	@Override
	public void prepareCode() {
		ClassCode code = new ClassCode();
		code.packageString = "data";
		code.importSection.add("java.io.Serializable");
		
		code.className = name;
		code.interfaces.add("Serializable");
		
		// Attributes added after getCode has first run are not picked up, because the model is
		// cached in code.
		for(AttributeTemplate attr : attributes) {
			code.attributes.add(attr.generateCode());
		}
		
		this.code = code;
	}

}
