/*
 * Gives each caller a new MaterialDialogBuilder for the given Context.
 */
package app.resources;

import android.content.Context;

public class MaterialDialogBuilderFactory implements DialogBuilderFactory{
	@Override
	public DialogBuilder createBuilder(Context context){
		return new MaterialDialogBuilder(context);
	}
}
