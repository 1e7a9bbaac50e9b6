/*
 * Process-wide holder for the DialogBuilderFactory. getFactory returns null until setFactory has
 * been called.
 */
package app.resources;

public class DialogBuilderProvider{
	private static DialogBuilderFactory factory;

	public static void setFactory(DialogBuilderFactory f){
		factory = f;
	}

	public static DialogBuilderFactory getFactory(){
		return factory;
	}
}
