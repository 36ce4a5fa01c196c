package template;

import java.util.ArrayList;

public class MessageTemplate extends Template {

	public ArrayList<ObjectTemplate> objects = new ArrayList<ObjectTemplate>();
	
	public MessageTemplate(String name) {
		super(name);
	}

	@Override
	public void prepareCode() {
		
	}
	
	/**
	 * Each object is written as name::class inside the parentheses. With no objects the result is
	 * just the name followed by "()".
	 */
	@Override
	public String generateCode() {
		String code = name + "(";
		for(ObjectTemplate objectTemp : objects) {
			code += objectTemp.generateCode() + ", ";
		}
		code += ")";
		return code;
	}

}
