/*
 * Maps network state to the view model's app visibility: when connected it sets background, and
 * when disconnected it sets foreground.
 */
package app.resources;

import com.ixnevan.teamviewerlib.swig.tvviewmodel.IIPCMessagesViewModel;

class ViewModelVisibilityListener implements ConnectionStateListener
{
	private final IIPCMessagesViewModel viewModel;

	ViewModelVisibilityListener(IIPCMessagesViewModel viewModel)
	{
		this.viewModel = viewModel;
	}

	@Override
	public void onNetworkStateChanged(boolean isNetworkConnected)
	{
		if (isNetworkConnected)
			viewModel.SetAppVisibilityBackground();
		else
			viewModel.SetAppVisibilityForeground();
	}
}
