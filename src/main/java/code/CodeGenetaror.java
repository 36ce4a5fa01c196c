package code;

/**
 * Both the class and method builders implement this to render their source text.
 */
public interface CodeGenetaror 
{
	//Generates code represented by an object
	public abstract String generateCode();
}
