/*
 * Handles session-shutdown events for ActivityTracker by finishing the tracker's pending activity,
 * unless there is none or it is already finishing.
 */
package app.resources;

import android.app.Activity;

class SessionShutdownListener
	implements ResultCallback3
{

	final ActivityTracker manager;

	SessionShutdownListener(ActivityTracker activitymanager)
	{
		manager = activitymanager;
	}

	@Override
	public void onResult(EventType eventtype, EventProperties eventproperties)
	{
		Activity activity = manager.getPendingActivity();
		if(activity != null && !activity.isFinishing())
		{
			activity.finish();
		}
	}
}
