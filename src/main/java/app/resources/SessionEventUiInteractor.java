/*
 * Singleton that, once registered with SessionManager, gets session callbacks and subscribes five
 * EventHub listeners, each bringing up a UI for a request: media projection, package uninstall,
 * access control, addon install and storage permission. onGroupAdded registers them and
 * onGroupRemoved unregisters them, so they are active only between those calls. Each failure is
 * only logged and does not stop the remaining registrations.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;

/*
 * Class to handle events in SessionManager that need UI interaction.
 */
public class SessionEventUiInteractor implements ConfigListener
{
	/**
	 * Created eagerly at class load; the constructor is private, so register() is the only way to
	 * hook it up.
	 */
	private static final SessionEventUiInteractor instance = new SessionEventUiInteractor();

	/**
	 * Each listener is created once and keeps a back-reference here, so unregisterListeners
	 * removes the very objects that were registered.
	 */
	private final ResultCallback3 addonInstallListener = new AddonInstallListener(this);
	/**
	 * Not registered with EventHub; onItemAdded hands it to each new message listener.
	 */
	private final StateListener stateListener = new SessionStateListener(this);
	private final ResultCallback3 mediaProjectionListener = new MediaProjectionTokenListener(this);
	private final ResultCallback3 uninstallListener = new UninstallPackageListener(this);
	private final ResultCallback3 accessControlListener = new AccessControlRequestListener(this);
	private final ResultCallback3 storagePermissionListener = new StoragePermissionRequester(this);

	private SessionEventUiInteractor()
	{
	}

	/**
	 * Must be called for any of the callbacks below to run.
	 */
	public static void register()
	{
		SessionManager sessionManager = SessionManager.getInstance();
		sessionManager.addListener(instance);
	}

	private void registerListeners()
	{
		// registerEventListener returns false on failure; that is logged and the remaining
		// listeners are still registered.
		if (!EventHub.getInstance().registerEventListener(mediaProjectionListener, EventType.EVENT_RS_MEDIAPROJECTION_TOKEN_NEEDED))
		{
			Log2.error("SessionEventUiInteractor", "register listener failed: " + "we will not be able to receive screen module confirmation");
		}

		if (!EventHub.getInstance().registerEventListener(uninstallListener, EventType.EVENT_RS_UNINSTALL_PACKAGE))
		{
			Log2.error("SessionEventUiInteractor", "register listener failed: " + "we will not be able to receive package uninstallation requests");
		}

		if(!EventHub.getInstance().registerEventListener(accessControlListener, EventType.EVENT_RS_ACCESS_CONTROL_CONFIRMATION_REQUEST))
		{
			Log2.error("SessionEventUiInteractor", "register listener failed: " + "we will not be able to receive access control confirmation requests");
		}

		if(!EventHub.getInstance().registerEventListener(addonInstallListener, EventType.EVENT_RS_ADDON_INSTALLATION_REQUEST))
		{
			Log2.error("SessionEventUiInteractor", "register listener failed: " + "we will not be able to receive addon installation request");
		}

		if(!EventHub.getInstance().registerEventListener(storagePermissionListener, EventType.EVENT_RS_STORAGE_PERMISSION_REQUEST))
		{
			Log2.error("SessionEventUiInteractor", "register listener failed: " + "we will not be able to receive Storage Permisssion requests");
		}
	}

	/**
	 * Removes the same listener objects; a false result is logged and the remaining removals still
	 * run.
	 */
	private void unregisterListeners()
	{
		if(!EventHub.getInstance().unregisterEventListener(addonInstallListener))
		{
			Log2.error("SessionEventUiInteractor", "unregister listener failed: " + "received addon installation request");
		}

		if(!EventHub.getInstance().unregisterEventListener(mediaProjectionListener))
		{
			Log2.error("SessionEventUiInteractor", "unregister listener failed: " + "received screen module confirmation");
		}

		if(!EventHub.getInstance().unregisterEventListener(uninstallListener))
		{
			Log2.error("SessionEventUiInteractor", "unregister listener failed: " + "uninstall package request");
		}

		if(!EventHub.getInstance().unregisterEventListener(accessControlListener))
		{
			Log2.error("SessionEventUiInteractor", "unregister listener failed: " + "access control confirmation request");
		}

		if(!EventHub.getInstance().unregisterEventListener(storagePermissionListener))
		{
			Log2.error("SessionEventUiInteractor", "unregister listener failed: " + "Storage Permission request");
		}
	}

	/**
	 * Gives each added message listener the shared state listener; onItemRemoved passes null
	 * instead.
	 */
	@Override
	public void onItemAdded(MessageListener messageListener)
	{
		messageListener.handleMessage(stateListener);
	}

	@Override
	public void onItemRemoved(MessageListener messageListener)
	{
		messageListener.handleMessage(null);
	}

	@Override
	public void onGroupAdded(Session session)
	{
		registerListeners();
	}

	@Override
	public void onGroupRemoved(Session session)
	{
		unregisterListeners();
	}

	@Override
	public void onChanged()
	{
	}
}
