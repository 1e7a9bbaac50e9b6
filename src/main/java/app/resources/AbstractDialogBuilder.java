/*
 * Holds the state of a chainable dialog builder. Each setter stores its argument in a protected
 * field and returns the same builder, and a subclass reads those fields when it builds the dialog.
 * The setters are final, so a subclass supplies only getCustomView, getNegativeButton and create,
 * plus helpers such as applyLinkMovement.
 */
package app.resources;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractDialogBuilder implements DialogBuilder
{
	protected final Context context;

	protected CharSequence title;
	protected CharSequence message;
	protected boolean messageHasLinks;
	protected View customView;
	protected int customViewId;
	protected boolean wrapCustomView;
	protected boolean cancelable;

	protected String positiveText;
	protected String negativeText;
	protected String neutralText;

	protected ButtonCallback positiveCallback;
	protected ButtonCallback negativeCallback;
	protected ButtonCallback neutralCallback;

	/**
	 * Defaults before any setter runs: the message is plain text, the custom content is wrapped in
	 * padding, and the dialog is cancelable. Texts and callbacks stay null, and customViewId stays
	 * 0, which means no layout.
	 */
	public AbstractDialogBuilder(Context context){
		this.context = context;
		messageHasLinks = false;
		wrapCustomView = true;
		cancelable = true;
	}

	@Override
	public final DialogBuilder setTitle(CharSequence title){
		this.title = title;
		return this;
	}

	@Override
	public final DialogBuilder setMessage(CharSequence message, boolean containsLinks){
		this.message = message;
		messageHasLinks = containsLinks;
		return this;
	}

	@Override
	public final DialogBuilder setCustomView(View custom, boolean wrapContent){
		// A view and a layout id exclude each other: setting the view clears the id, and
		// setCustomViewId clears the view, so the last call wins.
		customView = custom;
		customViewId = 0;
		wrapCustomView = wrapContent;
		return this;
	}

	@Override
	public final DialogBuilder setCustomViewId(int id, boolean wrapContent){
		customViewId = id;
		customView = null;
		wrapCustomView = wrapContent;
		return this;
	}

	@Override
	public final DialogBuilder setPositiveButton(String text, ButtonCallback callback){
		positiveText = text;
		positiveCallback = callback;
		return this;
	}

	@Override
	public final DialogBuilder setNegativeButton(String text, ButtonCallback callback){
		negativeText = text;
		negativeCallback = callback;
		return this;
	}

	@Override
	public final DialogBuilder setNeutralButton(String text, ButtonCallback callback){
		neutralText = text;
		neutralCallback = callback;
		return this;
	}

	@Override
	public final DialogBuilder setCancelable(boolean cancelable){
		this.cancelable = cancelable;
		return this;
	}

	/**
	 * Makes link spans in the text respond to taps. MaterialDialogBuilder calls it for messages
	 * whose containsLinks flag was true.
	 */
	protected void applyLinkMovement(TextView textView){
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		textView.setLinksClickable(true);
	}
}
