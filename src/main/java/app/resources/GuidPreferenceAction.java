/*
 * Button callback that, on click, hands the EditText's current text to setGuid on the view model
 * that VersionPreference.getViewModel returns for the preference.
 */
package app.resources;

import android.widget.EditText;

import com.ixnevan.commonresourcelib.preferences.VersionPreference;

public class GuidPreferenceAction implements ButtonCallback
{
	final VersionPreference preference;
	final EditText guidInput;

	public GuidPreferenceAction(VersionPreference pref, EditText input)
	{
		preference = pref;
		guidInput = input;
	}

	@Override
	public void onClick()
	{
		VersionPreference.getViewModel(preference).setGuid(guidInput.getText().toString());
	}
}
