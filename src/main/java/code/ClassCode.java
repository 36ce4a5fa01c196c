package code;

import java.util.ArrayList;

/**
 * This builds Java source text with CRLF line endings. A null packageString or ascendant drops
 * that clause.
 */
public class ClassCode implements CodeGenerator
{
	//Fields
	public String packageString;
	public ArrayList<String> importSection=new ArrayList<String>();
	public String className;
	public boolean isInterface=false;
	public String ascendant;
	public ArrayList<String> interfaces=new ArrayList<String>();
	public ArrayList<String> attributes=new ArrayList<String>();
	public  ArrayList<MethodCode> methods=new ArrayList<MethodCode>();
	 
	//Interface implementation
	public String generateCode()
	{
		//create result string
		String result="";
		//add package string if exists
		if (packageString!=null)
		{
			result+="package " + packageString + ";\r\n\r\n";
		}
		//add import section
		for (String importString : importSection)
		{
			result+="import " + importString + ";\r\n";
		}
		//add new line
		result+="\r\n";
		//create interface part of class signature
		String interfaces="";
		// This loop reads the field, while the local variable of the same name collects the joined
		// text.
		for (String interfaceString : this.interfaces)
		{
			interfaces+=interfaceString + ",";
		}
		//indicate if implements clause should be generates
		boolean hasInterface= this.interfaces.size()>0;
		//remove trailing comma
		if (hasInterface)
		{
			// This drops the last comma: ["A","B"] gives "A,B," and then "A,B".
			interfaces=interfaces.substring(0,interfaces.length()-1);
		}
		//create class/interface signature
		result+="public " +
				(isInterface?"interface ":"class ") +
				className +
		(ascendant!=null?" extends " + ascendant:"") +
		(hasInterface?" implements " + interfaces:"") +
		" {\r\n\r\n";
		//add attributes
		for (String attribute : attributes)
		{
			// Attributes are copied verbatim, so each one needs its own semicolon.
			result+="\t" + attribute + "\r\n";
		}
		//add new line
		result+="\r\n";
		//add methods
		for (MethodCode methodCode : methods)
		{
			result+=methodCode.generateCode() + "\r\n";
		}
		//add closing clous of the class
		result+="}";
		//return result
		return result;
	}
}
