/*
 * Builds an AppCompat AlertDialog from the fields held by AbstractDialogBuilder. create() copies
 * the title, message, content view, three buttons and cancelable flag into an AlertDialog.Builder,
 * and keeps the result so getNegativeButton can find the button. Clicks go through listener
 * objects that read this builder's callbacks at click time, so a callback replaced after create()
 * is still the one run. A button appears only if its text was set before create().
 */
package app.resources;

import android.support.v7.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialogBuilder extends AbstractDialogBuilder
{
	/**
	 * Pixel paddings, resolved once from dimension resources and from the theme's
	 * dialogPreferredPadding attribute.
	 */
	private final int paddingTop;
	private final int paddingBetweenContent;
	private final int paddingHorizontal;

	private AlertDialog dialog;

	public MaterialDialogBuilder(Context context){
		super(context);
		paddingTop = context.getResources().getDimensionPixelSize(DimenResources.material_dialog_padding_top);
		paddingBetweenContent = context.getResources().getDimensionPixelSize(DimenResources.material_dialog_padding_between_content);
		TypedValue dialogPadding = new TypedValue();
		context.getTheme().resolveAttribute(AttrResources.dialogPreferredPadding, dialogPadding, true);
		// getDimension converts the attribute's value, such as a dp size, to pixels for this
		// display; the cast truncates any fraction.
		paddingHorizontal = (int) dialogPadding.getDimension(context.getResources().getDisplayMetrics());
	}

	@Override
	public View getCustomView(){
		// Inflates the layout id on the first call, so callers get the same view that create()
		// later places in the dialog.
		return ensureCustomView();
	}

	@Override
	public Dialog create(){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		applyTitle(builder);
		applyMessage(builder);
		applyPositiveButton(builder);
		applyNegativeButton(builder);
		applyNeutralButton(builder);
		applyCancelable(builder);
		// Keeps the dialog so getNegativeButton can find its button afterwards.
		dialog = builder.create();
		return dialog;
	}

	private void applyTitle(AlertDialog.Builder builder){
		if(title != null){
			builder.setTitle(title);
		}
	}

	/**
	 * Chooses the content. A plain message uses the builder's own message area, and the custom
	 * view goes below it. A message with links becomes a TextView, stacked above the custom view
	 * if there is one. With no message, only the custom view is used.
	 */
	private void applyMessage(AlertDialog.Builder builder){
		View customViewLocal = ensureCustomView();
		View mainView = customViewLocal;
		int topPadding = paddingTop;

		if(message != null){
			if(messageHasLinks){
				TextView messageTextView = createMessageView(message);
				mainView = messageTextView;
				boolean hasCustomView = customViewLocal != null;
				if(hasCustomView){
					FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(0, 0, 0, paddingBetweenContent);
					messageTextView.setLayoutParams(layoutParams);
					mainView = combineViews(messageTextView, customViewLocal);
				}
			} else {
				builder.setMessage(message);
				// The message area already has its own top spacing, so the custom view below it
				// only needs the between-content gap.
				topPadding = paddingBetweenContent;
			}
		}

		// No view is set when there is no custom view and the message is plain or absent.
		if(mainView != null){
			FrameLayout frameLayout = new FrameLayout(context);
			frameLayout.addView(mainView);
			if(wrapCustomView){
				// Padding order is left, top, right, bottom; the horizontal value is reused for
				// the bottom. It also applies to the link message view.
				frameLayout.setPadding(paddingHorizontal, topPadding, paddingHorizontal, paddingHorizontal);
			}
			builder.setView(frameLayout);
		}
	}

	private void applyPositiveButton(AlertDialog.Builder builder){
		if(positiveText != null){
			builder.setPositiveButton(positiveText, new PositiveClickListener(this));
		}
	}

	private void applyNegativeButton(AlertDialog.Builder builder){
		if(negativeText != null){
			builder.setNegativeButton(negativeText, new NegativeClickListener(this));
		}
	}

	private void applyNeutralButton(AlertDialog.Builder builder){
		if(neutralText != null){
			builder.setNeutralButton(neutralText, new NeutralClickListener(this));
		}
	}

	private void applyCancelable(AlertDialog.Builder builder){
		builder.setCancelable(cancelable);
	}

	/**
	 * A view set directly takes precedence over the id, and an id of 0 or less means none. The
	 * inflated view is cached in customView, so later calls reuse it.
	 */
	private View ensureCustomView(){
		if(customView != null){
			return customView;
		} else if(customViewId > 0){
			customView = View.inflate(context, customViewId, null);
			return customView;
		} else {
			return null;
		}
	}

	private TextView createMessageView(CharSequence text){
		TextView textView = new TextView(context);
		textView.setText(text);
		applyLinkMovement(textView);
		return textView;
	}

	private LinearLayout combineViews(TextView messageView, View customViewLocal){
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(messageView);
		layout.addView(customViewLocal);
		return layout;
	}

	@Override
	public Button getNegativeButton(){
		// Null until create() has run.
		if(dialog != null){
			return dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		} else {
			return null;
		}
	}
}
