/*
 * Static entry points that forward to the progress dialog and the activity tracker.
 */
package app.resources;

public class UiLifecycle 
{
	public static void showProgress()
	{
		ProgressDialogImpl.show();
	}
	
	public static void reset()
	{
		
	}
	
	public static void destroyActivityManager()
	{
		ActivityTracker.destroy();
	}
	

}
