package com.ixnevan.host.application;

import android.os.Build;

import com.ixnevan.incomingremotecontrollib.swig.AndroidExtraConfigurationAdapter;
import com.ixnevan.incomingsessionlib.instantsupport.InstantSupportLog;
import com.ixnevan.incomingsessionlib.instantsupport.InstantSupportProvider;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.IIPCMessagesViewModel;

import app.resources.ActionForwarder;
import app.resources.ActionNotifier;
import app.resources.AddonConfigHolder;
import app.resources.BaseApplication;
import app.resources.ConfigListenerHolder;
import app.resources.ConnectionStateSource;
import app.resources.EasyAccessLoginFactory;
import app.resources.FcmAvailabilityHelper;
import app.resources.HostAssignmentWatcher;
import app.resources.HostSingletonManager;
import app.resources.LoginHandlerRegistry;
import app.resources.MethodRegistry;
import app.resources.Network;
import app.resources.NetworkController;
import app.resources.NotificationTypeHandler;
import app.resources.RcMethodFactory;
import app.resources.RegistrationHolder;
import app.resources.RestrictionsController;
import app.resources.SingletonManager;
import app.resources.SponsoredSessionMessageCallback;
import app.resources.UiWatcher;

/**
 * The host's application: runs the common start-up of BaseApplication and sets going, once per
 * process, the parts of the host that keep the device reachable.
 */
public class HostApplication extends BaseApplication
{
	private NetworkController networkController;
	private IIPCMessagesViewModel messagesViewModel;
	private SponsoredSessionMessageCallback sponsoredSessionMessageCallback;

	@Override
	public void onCreate()
	{
		SingletonManager.setFactory(HostSingletonManager.getFactory());
		LoginHandlerRegistry.setFactory(new EasyAccessLoginFactory());
		MethodRegistry.initialize(new RcMethodFactory(this));
		FcmAvailabilityHelper.checkAvailability(this);

		super.onCreate();

		SingletonManager.getInstance();
		Network.startWatchdog();
		new InstantSupportProvider(new InstantSupportLog());
		AndroidExtraConfigurationAdapter addonConfig = AndroidExtraConfigurationAdapter.Create();
		addonConfig.RegisterForExtra();
		AddonConfigHolder.setAddonConfig(addonConfig);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			new RestrictionsController(this);
	}

	@Override
	public void startNetwork()
	{
		ActionNotifier actionNotifier = new ActionNotifier();
		ActionForwarder actionForwarder = new ActionForwarder();
		ConfigListenerHolder.setConfigListener(new NotificationTypeHandler(actionNotifier));
		RegistrationHolder.setCallback(actionForwarder);
		networkController = new NetworkController(this, new HostAssignmentWatcher(), new UiWatcher(), actionNotifier, actionForwarder);
	}

	@Override
	public void releaseResources()
	{
		if (messagesViewModel != null)
		{
			messagesViewModel.delete();
			messagesViewModel = null;
		}
	}

	@Override
	public IIPCMessagesViewModel createViewModel(ConnectionStateSource connectionStateSource)
	{
		messagesViewModel = new IIPCMessagesViewModel();
		sponsoredSessionMessageCallback = new SponsoredSessionMessageCallback(this);
		messagesViewModel.RegisterForSponsoredSessionMessages(sponsoredSessionMessageCallback);
		return messagesViewModel;
	}

	public NetworkController getNetworkController()
	{
		return networkController;
	}
}
