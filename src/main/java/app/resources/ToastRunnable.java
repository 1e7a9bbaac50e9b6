/*
 * Runnable that shows a toast, reusing one shared Toast held in NotificationHelper.
 */
package app.resources;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable
{
	final Context context;
	final String text;
	final int duration;

	ToastRunnable(Context context, String text, int duration)
	{
		this.context = context;
		this.text = text;
		this.duration = duration;
	}

	@Override
	public void run()
	{
		// Only the first run creates the toast; later runs just replace its text, so their context
		// and duration are ignored.
		if (NotificationHelper.toast == null)
			NotificationHelper.toast = Toast.makeText(context, text, duration);
		else
			NotificationHelper.toast.setText(text);

		NotificationHelper.toast.show();
	}
}
