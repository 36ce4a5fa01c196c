/*
 * Base for every generator. Subclasses fill code in prepareCode, getCode builds it lazily once,
 * and saveToFile writes it as a .java file under a directory derived from its package.
 */
package template;

import code.ClassCode;
import code.CodeGenerator;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public abstract class Template implements CodeGenerator{
	
	public String name;
	
	protected ClassCode code;

	public Template(String name) {
		super();
		this.name = name;
	}
	
	public ClassCode getCode() {
		if(code == null) prepareCode();
		return code;
	}

	public String generateCode() {
		return getCode().generateCode();
	}
	
	public abstract void prepareCode();
	
	public void saveToFile(String path) {
		saveToFile(path, getCode());
	}
	
	public static void saveToFile(String path, ClassCode code) {
		
		String myPath = path;
		// Dots become directories, e.g. path out and package activity.agentBuyer give
		// out/activity/agentBuyer; a null package writes straight into path.
		if(code.packageString != null) myPath += "/" + code.packageString.replace('.', '/');
		File f = new File(myPath);
		f.mkdirs();
		
		String fileName = myPath + "/" + code.className + ".java";
		try {
			// false overwrites an existing file; write errors are printed and never thrown to the
			// caller.
			FileWriter fw = new FileWriter(fileName, false);
			fw.write(code.generateCode().toCharArray());
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
