/*
 * Handles a message signal by filling the shared dialog from DialogUtilsHolder with the message's
 * title and text, then showing it as cancelable over the foreground activity.
 */
package app.resources;

import android.support.v4.app.FragmentActivity;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.DefaultMessageViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.MessageDataSignalCallback;

public class DialogMessageCallback extends MessageDataSignalCallback
{
	@Override
	public void OnMessage(DefaultMessageViewModel dataObject)
	{
		Log2.info("ShowDialogMessageDataCallback", "Message received. Showing dialog.");
		final DialogController dialog = DialogUtilsHolder.getInstance()
				.getDialog();
		String title = dataObject.GetTitle();

		// A null or empty title leaves the dialog's current title in place, while the text is set
		// in every case.
		if (!HelperFunctions.isNullOrEmpty(title))
			dialog.setTitle(title);

		String message = dataObject.GetText();

		dialog.setMessage(message);
		dialog.setCancelable(true);
		dialog.show((FragmentActivity)ActivityTracker.getInstance()
				.getForegroundActivity());
	}
}
