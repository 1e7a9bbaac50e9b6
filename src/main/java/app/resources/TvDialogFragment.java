/*
 * Base dialog fragment that stores a title, message, custom content, three buttons, cancelability
 * and a timeout, each as a resource id or a literal. It builds the platform dialog from them
 * through the DialogBuilder factory. The setters only record values, so they take effect only if
 * called before onCreateDialog; the values are saved to and restored from instance state. Button
 * clicks end in sendButtonEvent, while cancellation and timeouts end in dismiss, which drops the
 * DialogListenerHub listeners keyed by the dialog's DialogID. Showing is posted to the UI thread
 * and done through a fragment transaction.
 */
package app.resources;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData.Button;

public class TvDialogFragment extends DialogFragment implements DialogController
{
	private View contentView;
	/**
	 * For the title, message and each button, a resource id above zero wins over the matching text
	 * field; zero means the text is used.
	 */
	private int headerId;
	private String headerText = null;
	protected int messageId;
	protected CharSequence messageText = null;
	/**
	 * Passed to the builder with the message so the builder can render links in it.
	 */
	private boolean messageContainsLinks = false;
	private int contentId;
	private int positiveButtonId;
	protected String positiveButtonText = null;
	private int negativeButtonId;
	protected String negativeButtonText = null;
	private int neutralButtonId;
	protected String neutralButtonText = null;
	protected DialogID dialogId;
	private boolean contentCancelable = true;
	private boolean cancelable = true;
	/**
	 * Remaining timeout in seconds, package-visible because DialogTimeoutTimer decrements it each
	 * tick; 0 means no timeout. It is saved with the state, so a rebuilt dialog restarts from the
	 * seconds left.
	 */
	int timeoutSeconds = 0;
	/**
	 * Created in onCreateDialog, started once the dialog shows, and cancelled and cleared in
	 * onDestroyView.
	 */
	private CountDownTimer timeoutTimer = null;

	/**
	 * Holds only the DialogID, which onCreate reads back. A fragment must be created with these
	 * arguments, or onCreate fails on a null bundle.
	 */
	protected static Bundle createArguments(DialogID id)
	{
		Bundle args = new Bundle(1);
		args.putParcelable("dialogId", id);
		return args;
	}

	public static TvDialogFragment createDefault()
	{
		return create(null);
	}

	/**
	 * A null id draws the next one from DialogListenerHub. The id goes both into the arguments and
	 * onto the field, so it is usable before onCreate runs.
	 */
	public static TvDialogFragment create(DialogID id)
	{
		if (id == null)
			id = DialogListenerHub.getInstance().nextDialogId();
		TvDialogFragment dialogFragment = new TvDialogFragment();
		dialogFragment.setArguments(createArguments(id));
		dialogFragment.dialogId = id;
		return dialogFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle inBundle = getArguments();
		// The arguments supply the id first; on recreation it is rebuilt from the saved group and
		// index, which replaces this value.
		dialogId = (DialogID)inBundle.getParcelable("dialogId");
		if (savedInstanceState != null)
		{
			headerId = savedInstanceState.getInt("TVDIALOG_HEADER_ID");
			headerText = savedInstanceState.getString("TVDIALOG_HEADER_STRING");
			messageId = savedInstanceState.getInt("TVDIALOG_MESSAGE_ID");
			messageText = savedInstanceState.getCharSequence("TVDIALOG_MESSAGE_CHAR_SEQUENCE");
			messageContainsLinks = savedInstanceState.getBoolean("TVDIALOG_MESSAGE_CONTAINS_LINKS");
			contentId = savedInstanceState.getInt("TVDIALOG_CONTENT_ID");
			positiveButtonId = savedInstanceState.getInt("TVDIALOG_POS_BUTTON_ID");
			positiveButtonText = savedInstanceState.getString("TVDIALOG_POS_BUTTON_STRING");
			negativeButtonId = savedInstanceState.getInt("TVDIALOG_NEG_BUTTON_ID");
			negativeButtonText = savedInstanceState.getString("TVDIALOG_NEG_BUTTON_STRING");
			neutralButtonId = savedInstanceState.getInt("TVDIALOG_NEUT_BUTTON_ID");
			neutralButtonText = savedInstanceState.getString("TVDIALOG_NEUT_BUTTON_STRING");
			int dialogGroup = savedInstanceState.getInt("TVDIALOG_ID");
			int dialogIndex = savedInstanceState.getInt("TVDIALOG_IDTYPE");
			dialogId = new DialogID(dialogGroup, dialogIndex);
			cancelable = savedInstanceState.getBoolean("TVDIALOG_CANCELABLE");
			timeoutSeconds = savedInstanceState.getInt("TVDIALOG_TIMEOUT");
		}
	}

	/**
	 * Final, so subclasses shape the dialog through the setters and the overridable text getters.
	 */
	@Override
	public final Dialog onCreateDialog(Bundle state)
	{
		DialogBuilder builder = DialogBuilderProvider.getFactory()
				.createBuilder(getActivity());

		builder.setCancelable(cancelable);
		CharSequence title = getHeaderText();
		if (title != null)
			builder.setTitle(title);
		CharSequence body = getMessageText();
		if (body != null)
			builder.setMessage(body, messageContainsLinks);
		// A supplied view wins over a layout id. For the id case, the builder inflates the layout
		// and the view is kept so that dismiss can hide the keyboard in it.
		if (contentView != null)
			builder.setCustomView(contentView, contentCancelable);
		else if (contentId > 0)
		{
			builder.setCustomViewId(contentId, contentCancelable);
			contentView = builder.getCustomView();
		}

		String buttonText = getNeutralButtonText();
		if (buttonText != null)
			builder.setNeutralButton(buttonText, createButtonAction(Button.Neutral));
		buttonText = getNegativeButtonText();
		if (buttonText != null)
		{
			String oriText = "";
			// With a timeout, the label shows the time left; for example, Cancel with 300 s
			// becomes Cancel (05:00). The timer gets the plain label so it can rebuild the text on
			// each tick. A timeout without a negative button never creates a timer.
			if (timeoutSeconds > 0)
			{
				oriText = buttonText;
				buttonText = appendTimeout(buttonText);
				timeoutTimer = startTimeoutTimer(builder, oriText);
				Log2.info("TVDialogFragments", "TimeoutTimer started with " + timeoutSeconds + "s");
			}
			builder.setNegativeButton(buttonText, createButtonAction(Button.Negative));
		}
		buttonText = getPositiveButtonText();
		if (buttonText != null)
			builder.setPositiveButton(buttonText, createButtonAction(Button.Positive));

		// Copies the stored flag into DialogFragment's own state; this class's setCancelable only
		// records the flag, so this call is what reaches the base class.
		super.setCancelable(cancelable);

		Dialog dialog = builder.create();
		// The show listener calls onDialogShown, which starts the timer, so the countdown begins
		// only once the dialog is visible.
		dialog.setOnShowListener(new DialogShowListener(this, dialog));
		return dialog;
	}

	private CountDownTimer startTimeoutTimer(DialogBuilder builder, String oriText)
	{
		// Both arguments are in milliseconds: 300 s gives 300000 ms in total, with a tick every
		// 1000 ms.
		return new DialogTimeoutTimer(this, timeoutSeconds * 1000, 1000, builder, oriText);
	}

	String appendTimeout(String buttonText)
	{
		// formatElapsedTime renders the current seconds as MM:SS; for example, 65 gives Cancel
		// (01:05).
		buttonText += " (" + DateUtils.formatElapsedTime(timeoutSeconds) + ")";
		return buttonText;
	}

	protected void onDialogShown(Dialog dialog)
	{
		startTimeout();
	}

	private void startTimeout()
	{
		if (timeoutSeconds > 0 && timeoutTimer != null)
		{
			timeoutTimer.start();
		}
	}

	/**
	 * Each text getter tries a positive resource id, then the stored text, and otherwise returns
	 * null; a null result leaves that part out of the dialog.
	 */
	protected CharSequence getHeaderText()
	{
		if (headerId > 0)
			return getResources().getText(headerId);
		else if (headerText != null)
			return headerText;
		else
			return null;
	}

	protected CharSequence getMessageText()
	{
		if (messageId > 0)
			return getResources().getText(messageId);
		else if (messageText != null)
			return messageText;
		else
			return null;
	}

	protected String getNeutralButtonText()
	{
		if (neutralButtonId > 0)
			return getResources().getString(neutralButtonId);
		else if (neutralButtonText != null)
			return neutralButtonText;
		else
			return null;
	}

	protected String getNegativeButtonText()
	{
		if (negativeButtonId > 0)
			return getResources().getString(negativeButtonId);
		else if (negativeButtonText != null)
			return negativeButtonText;
		else
			return null;
	}

	protected String getPositiveButtonText()
	{
		if (positiveButtonId > 0)
			return getResources().getString(positiveButtonId);
		else if (positiveButtonText != null)
			return positiveButtonText;
		else
			return null;
	}

	private ButtonCallback createButtonAction(Button which)
	{
		return new DialogButtonAction(this, which);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Stops the countdown so it cannot fire onFinish after the view is gone; a rebuilt dialog
		// creates a fresh timer.
		if (timeoutTimer != null)
		{
			timeoutTimer.cancel();
			timeoutTimer = null;
		}
	}

	@Override
	public void setTitleRes(int titleRes)
	{
		this.headerId = titleRes;
	}

	/**
	 * Clears headerId because an id above zero would win over the text. The id setters leave the
	 * text in place as a fallback for an id of 0; the message and button setters follow the same
	 * rule.
	 */
	@Override
	public void setTitle(String title)
	{
		this.headerId = 0;
		this.headerText = title;

	}

	@Override
	public void setMessageRes(int msgId)
	{
		this.messageId = msgId;
	}

	@Override
	public void setMessage(String msg)
	{
		setMessage(msg, false);
	}

	@Override
	public void setMessage(CharSequence msgString, boolean containsLinks)
	{
		this.messageId = 0;
		this.messageText = msgString;
		this.messageContainsLinks = containsLinks;
	}

	/**
	 * These setters store the buttons' resource ids and texts: positive, negative and neutral.
	 */
	@Override
	public void setPositiveRes(int posButtonText)
	{
		this.positiveButtonId = posButtonText;
	}

	@Override
	public void setPositiveText(String posButtonString)
	{
		this.positiveButtonId = 0;
		this.positiveButtonText = posButtonString;
	}

	@Override
	public void setNegativeRes(int negButtonText)
	{
		this.negativeButtonId = negButtonText;
	}

	@Override
	public void setNegativeText(String negButtonString)
	{
		this.negativeButtonId = 0;
		this.negativeButtonText = negButtonString;
	}

	@Override
	public void setNeutralRes(int neutralButtonText)
	{
		this.neutralButtonId = neutralButtonText;
	}

	@Override
	public void setNeutralText(String neutralButtonString)
	{
		this.neutralButtonId = 0;
		this.neutralButtonText = neutralButtonString;
	}

	/**
	 * Only records the flag, which reaches the builder and DialogFragment in onCreateDialog; a
	 * change after the dialog is built does not reach them.
	 */
	@Override
	public void setCancelable(boolean cancelAble)
	{
		this.cancelable = cancelAble;

	}

	/**
	 * A null activity is only logged, and the dialog is not shown.
	 */
	@Override
	public void show(final FragmentActivity activity)
	{
		if (activity == null)
			Log2.error("TVDialogFragments", "show: activity is null");
		else
			activity.runOnUiThread(new ShowDialogRunnable(this, activity));
	}

	@Override
	public void refresh()
	{
		// Shows the dialog again over the resumed activity, which must be a FragmentActivity for
		// this to work.
		Activity activity = ActivityTracker.getInstance().getResumedActivity();
		if (activity != null && activity instanceof FragmentActivity)
			show((FragmentActivity)activity);
		else
			Log2.error("TVDialogFragments", "show():can't show dialog. current activity is no FragmentActivity");
	}

	/**
	 * Keyboard hiding and dismissal run only while the dialog is showing. Hub listeners for this
	 * id are removed in every case, so a dismiss before show still drops them.
	 */
	@Override
	public final void dismiss()
	{
		Dialog dialog = getDialog();
		boolean shown = false;
		if (dialog != null)
			shown = dialog.isShowing();
		if (shown)
		{
			if (contentView != null)
			{
				if (contentView instanceof EditText)
					GuiHelper.hideKeyboard((EditText)contentView);
				else if (contentView instanceof ViewGroup)
					GuiHelper.hideKeyboardInGroup((ViewGroup)contentView);
			}
			else
				GuiHelper.hideKeyboardInGroup((ViewGroup)getView());

			// Allowing state loss keeps a dismiss after onSaveInstanceState from throwing.
			super.dismissAllowingStateLoss();
		}
		DialogListenerHub.getInstance().removeListenersFor(dialogId);
	}

	@Override
	public final void setViewRes(int layoutId)
	{
		contentId = layoutId;
		contentView = null;
	}

	@Override
	public void setView(View view)
	{
		contentView = view;
		contentId = 0;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putInt("TVDIALOG_HEADER_ID", headerId);
		outState.putString("TVDIALOG_HEADER_STRING", headerText);
		outState.putInt("TVDIALOG_MESSAGE_ID", messageId);
		outState.putCharSequence("TVDIALOG_MESSAGE_CHAR_SEQUENCE", messageText);
		outState.putBoolean("TVDIALOG_MESSAGE_CONTAINS_LINKS", messageContainsLinks);
		outState.putInt("TVDIALOG_CONTENT_ID", contentId);
		outState.putInt("TVDIALOG_POS_BUTTON_ID", positiveButtonId);
		outState.putString("TVDIALOG_POS_BUTTON_STRING", positiveButtonText);
		outState.putInt("TVDIALOG_NEG_BUTTON_ID", negativeButtonId);
		outState.putString("TVDIALOG_NEG_BUTTON_STRING", negativeButtonText);
		outState.putInt("TVDIALOG_NEUT_BUTTON_ID", neutralButtonId);
		outState.putString("TVDIALOG_NEUT_BUTTON_STRING", neutralButtonText);
		// The DialogID is stored as its two ints and rebuilt from them in onCreate.
		outState.putInt("TVDIALOG_ID", dialogId.dialogGroup);
		outState.putInt("TVDIALOG_IDTYPE", dialogId.dialogIndex);
		outState.putBoolean("TVDIALOG_CANCELABLE", cancelable);
		outState.putInt("TVDIALOG_TIMEOUT", timeoutSeconds);
	}

	@Override
	public DialogID getDialogId()
	{
		return dialogId;
	}

	/**
	 * Cancelling counts as dismissal: listeners are removed without sending any button event.
	 */
	@Override
	public void onCancel(DialogInterface dialog)
	{
		dismiss();
	}

	@Override
	public void setTimeout(int seconds)
	{
		timeoutSeconds = seconds;
	}

	/**
	 * Gives the hub metadata with an empty tag, this dialog's id and the button, and passes this
	 * fragment as the dialog.
	 */
	protected void sendButtonEvent(Button button)
	{
		DialogListenerHub.getInstance().notifyListeners(
				new TVDialogListenerMetaData("", dialogId, button), this);
	}

}
