/*
 * Writes the checkbox state under the dialog's preference key on each change. It uses commit,
 * which is synchronous, so the value is stored before show or refresh next reads it.
 */
package app.resources;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class ShowAgainCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	final ShowAgainDialogFragment	dialog;
	final SharedPreferences			preferences;

	ShowAgainCheckedListener(ShowAgainDialogFragment dialog, SharedPreferences preferences)
	{
		this.dialog = dialog;
		this.preferences = preferences;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(dialog.prefKey, isChecked);
		editor.commit();
	}
}
