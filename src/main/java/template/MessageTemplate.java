/*
 * Renders a message as its name followed by its objects' renderings in parentheses, e.g. Offer
 * with objects p::Price and q::Qty gives "Offer(p::Price, q::Qty)".
 */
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
	
	@Override
	public String generateCode() {
		String code = name + "(";
		for(ObjectTemplate objectTemp : objects) {
			code += objectTemp.generateCode() + ", ";
		}
		//remove trailing separator
		if(objects.size() > 0) code = code.substring(0, code.length() - 2);
		code += ")";
		return code;
	}

}
