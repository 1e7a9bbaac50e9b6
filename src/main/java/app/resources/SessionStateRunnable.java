/*
 * Each time it is run, passes SessionEndReason.ByUser to the stored session's handleEvent, so the
 * session handles an end requested by the user.
 */
package app.resources;

import com.ixnevan.host.ui.SessionEventActivity;

public class SessionStateRunnable implements Runnable
{
	final SessionEventActivity activity;
	final Session sessionState;

	public SessionStateRunnable(SessionEventActivity sessionEventActivity, Session sessionState)
	{
		this.activity = sessionEventActivity;
		this.sessionState = sessionState;
	}

	@Override
	public void run()
	{
		sessionState.handleEvent(SessionEndReason.ByUser);
	}
}
