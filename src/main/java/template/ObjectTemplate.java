/*
 * A named instance of a ClassTemplate, rendered as "name::className"; activities use _class.name
 * as the declared type of its variables.
 */
package template;

public class ObjectTemplate extends Template {

	public ClassTemplate _class;
	
	public ObjectTemplate(String name, ClassTemplate _class) {
		super(name);
		this._class = _class;
	}

	@Override
	public void prepareCode() {
		
	}
	
	@Override
	public String generateCode() {
		return name + "::" + _class.name;
	}

}
