package app.resources;

import android.app.Activity;

/**
 * Keeps an activity that is recreated for a configuration change from counting as a real stop and
 * start.
 */
class ConfigChangeTracker
{
	// Set when an activity is stopped for a configuration change, so that its restart is not counted.
	private boolean configChanging;

	ConfigChangeTracker(){
		configChanging = false;
	}

	public boolean shouldNotifyStart(Activity activity){
		if(configChanging){
			// Skips exactly one start after each skipped stop, then counts again.
			configChanging = false;
			return false;
		}
		return true;
	}

	public boolean shouldNotifyStop(Activity activity){
		boolean shouldNotifyStop = true;
		if(activity.isChangingConfigurations()){
			shouldNotifyStop = false;
			configChanging = true;
		}
		return shouldNotifyStop;
	}
}
