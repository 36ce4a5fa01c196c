/*
 * Holds one field definition and renders it as a public initialized declaration, e.g. type int,
 * name count and default 0 give "public int count = 0;".
 */
package template;

public class AttributeTemplate extends Template {
	
	String type;
	String defaultValue;
	
	public AttributeTemplate(String name, String type, String defaultValue) {
		super(name);
		this.name = name;
		this.type = type;
		this.defaultValue = defaultValue;
	}

	@Override
	public void prepareCode() {
		//does nothing
	}

	@Override
	public String generateCode() {
		return "public " + type + " " + name + " = " + defaultValue + ";";
	}

}
