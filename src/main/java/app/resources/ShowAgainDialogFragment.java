/*
 * A dialog fragment with a checkbox bound to a boolean shared preference. Once that preference is
 * true, show and refresh skip the dialog and only drop its hub listeners. The key travels in the
 * arguments at creation and in the saved state afterwards. The checkbox view is inflated again in
 * each onCreate.
 */
package app.resources;

import android.support.v4.app.FragmentActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;

public class ShowAgainDialogFragment extends TvDialogFragment
{
	String prefKey;

	private static Bundle createArgumentsWithPrefKey(DialogID id, String prefKey)
	{
		Bundle args = TvDialogFragment.createArguments(id);
		args.putString("PREF_KEY", prefKey);
		return args;
	}

	/**
	 * Sets prefKey directly as well as in the arguments, so show can read it before onCreate has
	 * run.
	 */
	public static ShowAgainDialogFragment createWithPrefKey(String prefKey)
	{
		ShowAgainDialogFragment newFragment = new ShowAgainDialogFragment();
		DialogID id = DialogListenerHub.getInstance().nextDialogId();
		newFragment.setArguments(createArgumentsWithPrefKey(id, prefKey));
		newFragment.prefKey = prefKey;
		newFragment.dialogId = id;
		return newFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// After recreation the key comes from the saved state; otherwise it comes from the
		// arguments built by createArgumentsWithPrefKey.
		if (savedInstanceState != null)
			prefKey = savedInstanceState.getString("TVDIALOG_PREFKEY");
		else
			prefKey = getArguments().getString("PREF_KEY");
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = inflater.inflate(LayoutResources.dialog_show_again, null);
		CheckBox box = (CheckBox)view.findViewById(IdResources.dialog_showagain);
		SharedPreferences preferences = PreferenceHolder.getSharedPreferences();
		// A missing key reads as false, so the box starts unchecked and the dialog is shown.
		box.setChecked(preferences.getBoolean(prefKey, false));
		box.setOnCheckedChangeListener(new ShowAgainCheckedListener(this, preferences));
		setView(view);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putString("TVDIALOG_PREFKEY", prefKey);
	}

	@Override
	public void onStart()
	{
		super.onStart();

	}

	@Override
	public void show(FragmentActivity activity)
	{
		SharedPreferences preferences = PreferenceHolder.getSharedPreferences();
		// A true value means the dialog is not shown again; its listeners are removed so nothing
		// waits on a dialog that never appears.
		if (!preferences.getBoolean(prefKey, false))
			super.show(activity);
		else
			DialogListenerHub.getInstance().removeListenersFor(dialogId);
	}

	@Override
	public void refresh()
	{
		SharedPreferences preferences = PreferenceHolder.getSharedPreferences();
		if (!preferences.getBoolean(prefKey, false))
			super.refresh();
		else
			DialogListenerHub.getInstance().removeListenersFor(dialogId);
	}
}
