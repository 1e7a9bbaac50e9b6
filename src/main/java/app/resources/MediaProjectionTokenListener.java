/*
 * When a media projection token is needed, starts or brings forward SessionEventActivity with a
 * flag extra asking it to show the media projection dialog, since the activity has to be in front
 * to show it.
 */
package app.resources;

import android.content.Intent;

import com.ixnevan.host.ui.SessionEventActivity;

class MediaProjectionTokenListener implements ResultCallback3
{
	final SessionEventUiInteractor interactor;

	MediaProjectionTokenListener(SessionEventUiInteractor interactor)
	{
		this.interactor = interactor;
	}

	@Override
	public void onResult(EventType eventType, EventProperties properties)
	{
		Log2.info("SessionEventUiInteractor", "Wanna show dialog, so we need to bring us in front first");
		Intent startActivintyIntent = new Intent(ContextUtils.getContext(), SessionEventActivity.class);
		startActivintyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivintyIntent.putExtra("showMediaProjectionDialog", true);
		ContextUtils.startActivity(startActivintyIntent);
	}
}
