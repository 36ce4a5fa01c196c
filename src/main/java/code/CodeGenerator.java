package code;

/**
 * Both the class and method builders implement this to render their source text.
 */
public interface CodeGenerator 
{
	//Generates code represented by an object
	public abstract String generateCode();
}
