/*
 * A progress dialog fragment with a static guard, so that show() creates at most one at a time.
 * show() builds the fragment with a new dialog id and hands it to ProgressDialogManager. onDestroy
 * clears the guard unless the activity is only changing configuration. The message is carried
 * across recreation in the saved-instance bundle. isShowing reports the cancelled field, which
 * setCancelable writes, a restore sets and a cancel clears.
 */
package app.resources;

import android.support.v4.app.DialogFragment;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ProgressDialogImpl extends DialogFragment implements ProgressDialogView
{

	private String message;
	boolean cancelled;

	/**
	 * Guards show() so repeated calls do not create a second progress dialog; onDestroy resets it
	 * once the dialog is gone for good.
	 */
	private static boolean progressShowing = false;


	public ProgressDialogImpl()
	{
		message = null;
		cancelled = false;
	}

	/**
	 * Synchronized on the class, the same lock onDestroy takes to clear progressShowing, so a
	 * check-and-set cannot interleave with a reset.
	 */
	public static synchronized void show()
	{
		if(!progressShowing)
		{
			progressShowing = true;
			Bundle b = new Bundle(1);
			b.putParcelable("dialogId", DialogListenerHub.getInstance().nextDialogId());
			ProgressDialogImpl tvpd = new ProgressDialogImpl();
			tvpd.setArguments(b);
			ProgressDialogManager.getInstance().setDialog(tvpd);
		}
	}

	@Override
	public void onCreate(Bundle b)
	{
		super.onCreate(b);
		// A saved state means the fragment is being recreated, and the flag is set to true again.
		if(b != null)
		{
			cancelled = true;
		}
		setStyle(STYLE_NO_TITLE, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(LayoutResources.dialog_progress, null);
		if(savedInstanceState != null)
		{
			message = savedInstanceState.getString("TVPROGRESSDIALOG_MESSAGE");
		}
		if(message != null)
		{
			setMessage(message, rootView);
		}
		// Installs the wrapping cancel listener with no caller listener, so a cancel still clears
		// the flag. If getDialog() is null here, only a debug line is logged.
		setOnCancelListener((DialogInterface.OnCancelListener)null);
		return rootView;
	}

	@Override
	public synchronized void onStart()
	{
		super.onStart();
		// Registers this instance on every start, so a fragment recreated after rotation replaces
		// the old one in the manager.
		ProgressDialogManager.getInstance().setDialog(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public synchronized void onDestroy()
	{
		super.onDestroy();
		// On a configuration change the fragment is recreated, and keeping the guard set stops
		// show() from adding a second dialog. A null activity counts as final destruction.
		if(getActivity() == null || !getActivity().isChangingConfigurations())
		{
			synchronized(ProgressDialogImpl.class)
			{
				progressShowing = false;
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle bundle)
	{
		super.onSaveInstanceState(bundle);
		// Read back in onCreateView when the fragment is recreated.
		bundle.putString("TVPROGRESSDIALOG_MESSAGE", message);
	}

	public void setOnCancelListener(DialogInterface.OnCancelListener listener)
	{
		Dialog d = getDialog();
		if(d != null)
		{
			d.setOnCancelListener(new ProgressCancelListener(this, listener));
		} else
		{
			Log2.debug("TVProgressDialogImpl", "setOnCancelListener: dialog is null");
		}
	}

	@Override
	public void onCancel(DialogInterface dialogInterface)
	{
		cancelled = false;
	}

	@Override
	public void dismiss()
	{
		Dialog dialog = getDialog();
		// Only a visible dialog is dismissed; otherwise the call does nothing.
		boolean isShowing = dialog == null ? false : dialog.isShowing();
		if(isShowing)
		{
			setOnCancelListener((DialogInterface.OnCancelListener)null);
			super.dismiss();
		}
	}

	private void setMessage(String message, View rootView)
	{
		if(rootView != null)
		{
			// The view must come from the dialog_progress layout, which holds the text view.
			TextView textView = (TextView)rootView.findViewById(IdResources.dialog_progress_text);
			textView.setText(message);
		} else
		{
			Log2.debug("TVProgressDialogImpl", "setMessage: view is null");
		}
	}

	@Override
	public void setCancelable(boolean cancelable)
	{
		cancelled = cancelable;
	}

	@Override
	public boolean isShowing()
	{
		return cancelled;
	}
}
