/*
 * Contract for a chainable dialog builder: setters return the builder so calls can be chained, and
 * create() builds the Dialog from what was set. getNegativeButton depends on the dialog that
 * create() produced.
 */
package app.resources;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

public interface DialogBuilder{
	public DialogBuilder setTitle(CharSequence title);
	public DialogBuilder setMessage(CharSequence message, boolean containsLinks);
	/**
	 * A view and a layout id are alternatives. wrapContent controls whether padding surrounds the
	 * content.
	 */
	public DialogBuilder setCustomView(View customView, boolean wrapContent);
	public DialogBuilder setCustomViewId(int customViewId, boolean wrapContent);
	public DialogBuilder setPositiveButton(String text, ButtonCallback callback);
	public DialogBuilder setNegativeButton(String text, ButtonCallback callback);
	public DialogBuilder setNeutralButton(String text, ButtonCallback callback);
	public DialogBuilder setCancelable(boolean cancelable);
	public View getCustomView();
	public Button getNegativeButton();

	public Dialog create();
}
