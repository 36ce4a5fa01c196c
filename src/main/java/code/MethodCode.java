package code;

import java.util.ArrayList;

/**
 * An abstract method ends its header with a semicolon, and its body lines are ignored.
 */
public class MethodCode implements CodeGenerator
{
	//Fields
	public String header;
	public boolean isAbstract=false;
	public ArrayList<String> body=new ArrayList<String>();
	
	//Interface implementation
	public String generateCode()
	{
		//add header
		String result="\t" + header + (isAbstract?";\r\n":" {\r\n");
		//if method is NOT abstract then add body
		if (!isAbstract)
		{
			for (String line : body)
			{
				result+="\t\t" + line + "\r\n";
			}
			result+="\t}\r\n";
		}
		return result;
	}
}
