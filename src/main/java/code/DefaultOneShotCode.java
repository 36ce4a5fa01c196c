package code;

import java.util.ArrayList;

public class DefaultOneShotCode extends ClassCode
{
	//Fields
	public ArrayList<String> actionBody=new ArrayList<String>();
	
	//Constructor
	public DefaultOneShotCode(String packageString,String className)
	{
		this.packageString=packageString;
		this.className=className;
	}
	
	//Method overrides
	@Override
	public String generateCode() 
	{
		// The imports and the three methods below are added on the first call only.
		if (!this.methods.isEmpty())
		{
			return super.generateCode();
		}
		//specialize one shot behaviour
		this.ascendant="OneShotBehaviour";
		//add imports
		this.importSection.add("agents.DataStoreProvider");
		this.importSection.add("jade.core.Agent");
		this.importSection.add("jade.core.behaviours.OneShotBehaviour");
		//Add constructor
		MethodCode constructor=new MethodCode();
		this.methods.add(constructor);
		constructor.header="public " + this.className + "(Agent agent)";
		constructor.body.add("super(agent);");
		constructor.body.add("this.setDataStore(((DataStoreProvider)agent).getDataStore());");
		//Add action method
		MethodCode actionMethod=new MethodCode();
		this.methods.add(actionMethod);
		actionMethod.header="public void action()";
		actionMethod.body.add("// put action code here");
		// actionBody lines follow the placeholder comment and must be filled in before
		// generateCode runs.
		actionMethod.body.addAll(actionBody);
		//Add onEnd method
		MethodCode onEndMethod=new MethodCode();
		this.methods.add(onEndMethod);
		// It returns 1, the event every registered transition fires on.
		onEndMethod.header="public int onEnd()";
		onEndMethod.body.add("return 1;");
		//return generated code
		return super.generateCode();
	}
	
}
