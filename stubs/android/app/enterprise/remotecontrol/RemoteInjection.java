// Stands in for the Samsung Knox SDK's input injection (android.app.enterprise.remotecontrol),
// which exists only on Knox devices with a licensed MDM. This device has none, so there is no
// instance and nothing is injected.
package android.app.enterprise.remotecontrol;

import android.view.KeyEvent;
import android.view.MotionEvent;

public class RemoteInjection
{
	private RemoteInjection()
	{
	}

	/** The injection service of the device, or null where Knox is missing. */
	public static RemoteInjection getInstance()
	{
		return null;
	}

	public boolean injectKeyEvent(KeyEvent event, boolean sync)
	{
		return false;
	}

	public boolean injectPointerEvent(MotionEvent event, boolean sync)
	{
		return false;
	}
}
