/*
 * Handles the event-log mail button. It builds a mail intent to the default event-log receiver,
 * with a subject formatted from the client id and app version, and starts it from the fragment.
 */
package app.resources;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixnevan.teamviewerlib.settings.Settings;

class EmailLogClickListener implements View.OnClickListener
{
	final EventLogFragment fragment;

	EmailLogClickListener(EventLogFragment eventlogfragment)
	{
		fragment = eventlogfragment;
	}

	@Override
	public void onClick(View view)
	{
		Context context = fragment.getActivity();
		Intent intent = MailHelper.createEventLogMailIntent(context, context.getString(ResourceIds.tv_options_EventLogDefaultReceiver), String.format(context.getString(ResourceIds.tv_eventlog_subject), new Object[]{
				HelperFunctions.formatNumber((long) Settings.getInstance().getClientId()), ProductFlags.getVersionName()
		}), context.getString(ResourceIds.tv_eventlog_emailtext));
		// With no app to handle the intent, startActivity would throw ActivityNotFoundException,
		// so the click is only logged.
		if (intent.resolveActivity(context.getPackageManager()) == null)
		{
			Log2.error("EventLogFragment", "no mail app found. skipping attempt");
		} else
		{
			fragment.startActivity(intent);
		}
	}
}
