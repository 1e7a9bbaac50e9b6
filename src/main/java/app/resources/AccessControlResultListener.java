/*
 * When the access-control result event arrives, finishes the activity that the given
 * SessionEventActivity started with request code 1; below Lollipop nothing happens.
 */
package app.resources;

import android.os.Build;

import com.ixnevan.host.ui.SessionEventActivity;

public class AccessControlResultListener implements ResultCallback3
{
	final SessionEventActivity activity;

	public AccessControlResultListener(SessionEventActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResult(EventType eventType, EventProperties properties)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			activity.finishActivity(1);
	}
}
