/*
 * Tracks the app's activities as one process-wide singleton, fed by the onActivityStarted,
 * onActivityResumed and onActivityStopped calls. A static count of started activities turns
 * per-activity starts and stops into UI-started and UI-closed events on the EventHub. A
 * ConfigChangeTracker keeps the stop and start caused by a configuration change from being
 * counted. Each change of the resumed activity is reported to the single registered listener as
 * "no activity is resumed". A session-shutdown listener, registered in the constructor, finishes
 * the pending activity.
 */
package app.resources;

import android.app.Activity;

import com.ixnevan.teamviewerlib.event.EventHub;

public final class ActivityTracker implements ConnectionStateSource
{
	private ConnectionStateListener listener;
	private final ResultCallback3 shutdownListener;
	private Activity resumedActivity;
	private Activity foregroundActivity;
	private Activity pendingActivity;
	private static final ConfigChangeTracker configTracker = new ConfigChangeTracker();
	private static ActivityTracker instance = new ActivityTracker();
	/**
	 * Static, like configTracker, so the count and the config-change flag survive destroy() and a
	 * later getInstance().
	 */
	private static int startedCount = 0;
	private Class<? extends Activity> lastStoppedActivityClass;

	private ActivityTracker(){
		resumedActivity = null;
		foregroundActivity = null;
		pendingActivity = null;
		shutdownListener = new SessionShutdownListener(this);
		if(!EventHub.getInstance().registerEventListener(shutdownListener, EventType.EVENT_SESSION_SHUTDOWN))
			Log2.error("ActivityManager", "Could not register session shutdown listener!");
	}

	/**
	 * The static initializer creates the first tracker. This recreates one after destroy() has set
	 * the instance to null.
	 */
	public static ActivityTracker getInstance(){
		if(instance == null)
			instance = new ActivityTracker();
		return instance;
	}

	/**
	 * Unregisters the shutdown listener and drops the held activities. startedCount is static and
	 * is not reset.
	 */
	public static void destroy(){
		if(instance != null){
			instance.unregisterListeners();
			instance = null;
			Log2.debug("ActivityManager", "destroyed");
		}
	}

	private void unregisterListeners(){
		EventHub.getInstance().unregisterEventListener(shutdownListener);
		foregroundActivity = null;
		pendingActivity = null;
		resumedActivity = null;
	}

	public void setForegroundActivity(Activity activity){
		foregroundActivity = activity;
	}

	public Activity getForegroundActivity(){
		return foregroundActivity;
	}

	public void onActivityResumed(Activity activity){
		Log2.debug("ActivityManager", (new StringBuilder()).append("activityResumed ").append(activity).toString());
		setResumedActivity(activity);
	}

	public Activity getResumedActivity(){
		return resumedActivity;
	}

	private void setResumedActivity(Activity activity){
		resumedActivity = activity;
		// Only one listener is held. It receives true whenever the resumed activity becomes null,
		// for example from onUiStopped.
		if(listener != null){
			listener.onNetworkStateChanged(hasNoResumedActivity());
		}
	}

	public Activity getPendingActivity(){
		return pendingActivity;
	}

	public void onActivityStarted(Activity activity){
		if(configTracker.shouldNotifyStart(activity)){
			startedCount++;
			Log2.debug("ActivityManager", (new StringBuilder()).append("activityStarted ").append(activity).toString());
			// With no resumed activity the UI is coming up from nothing, as on the first start
			// after onUiStopped cleared it, so the UI-started event fires.
			if(resumedActivity == null){
				onUiStarted();
			}
		}
		// Also runs for a restart after a configuration change, so the new activity instance
		// replaces the old one.
		setResumedActivity(activity);
	}

	private void onUiStarted(){
		Log2.info("ActivityManager", "TV activity started");
		EventHub.getInstance().triggerEvent(EventType.EVENT_TEAMVIEWER_UI_STARTED);
	}

	public void onActivityStopped(Activity activity){
		if(configTracker.shouldNotifyStop(activity)){
			startedCount--;
			Log2.debug("ActivityManager", (new StringBuilder()).append("activityStopped ").append(activity).toString());
			lastStoppedActivityClass = activity.getClass();
			Log2.debug("ActivityManager", (new StringBuilder()).append("activityStopped: isFinishing: ").append(activity.isFinishing()).toString());
			// Example: two started activities give a count of 2. Stopping one leaves 1; stopping
			// the other leaves 0 and closes the UI. A stop caused by a configuration change leaves
			// the count unchanged.
			if(startedCount == 0){
				onUiStopped();
			}
		}
	}

	private void onUiStopped(){
		Log2.info("ActivityManager", "TV stopped");
		setResumedActivity(null);

		// History is saved only when the remote-control product flag is set.
		if(ProductFlags.isRemoteControl){
			ConnectionHistory.getInstance().saveHistory();
		}
		EventHub.getInstance().triggerEvent(EventType.EVENT_TEAMVIEWER_UI_CLOSED);
	}

	public boolean hasNoResumedActivity(){
		return getResumedActivity() == null;
	}

	@Override
	public void addListener(ConnectionStateListener connectionstatelistener){
		// Replaces any earlier listener; only the latest one is notified.
		listener = connectionstatelistener;
	}
}
