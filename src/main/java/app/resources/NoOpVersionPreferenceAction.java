/*
 * Button callback whose click does nothing, keeping the preference it was built with.
 */
package app.resources;

import com.ixnevan.commonresourcelib.preferences.VersionPreference;

public class NoOpVersionPreferenceAction implements ButtonCallback
{
	final VersionPreference preference;

	public NoOpVersionPreferenceAction(VersionPreference pref)
	{
		preference = pref;
	}

	@Override
	public void onClick()
	{
		// nop
	}
}
