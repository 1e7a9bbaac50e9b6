/*
 * Creates a DialogBuilder bound to a Context; MaterialDialogBuilderFactory is one implementation.
 */
package app.resources;

import android.content.Context;

public interface DialogBuilderFactory{
	public DialogBuilder createBuilder(Context context);
}
