/*
 * Opens the link-target string resource through a view intent from the fragment's activity. When
 * no activity starts, it shows the ActivityNotFoundException toast resource instead.
 */
package app.resources;

import android.net.Uri;
import android.view.View;

class TfaLinkClickListener implements View.OnClickListener
{
	final TfaRequestDialogFragment	fragment;

	TfaLinkClickListener(TfaRequestDialogFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		boolean started = HelperFunctions.tryStartViewIntent(fragment.getActivity(),
				Uri.parse(fragment.getResources().getString(ResourceIds.tv_dialog_TFA_request_link_target)));
		if (!started)
		{
			NotificationHelper.showToastResource(ResourceIds.tv_ActivityNotFoundException);
		}
	}
}
