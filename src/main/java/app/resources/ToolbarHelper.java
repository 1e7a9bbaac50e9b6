/*
 * Installs a layout Toolbar as an AppCompat activity's action bar and switches its Up arrow on or
 * off.
 */
package app.resources;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class ToolbarHelper
{
	private final AppCompatActivity activity;

	public ToolbarHelper(AppCompatActivity activity){
		this.activity = activity;
	}

	/**
	 * The order matters: the Up setting must be applied to the action bar that initToolbar has
	 * just installed.
	 */
	public void setupToolbar(int toolbarId, boolean displayHome){
		initToolbar(toolbarId);
		setDisplayHomeEnabled(displayHome);
	}

	private void initToolbar(int toolbarId){
		Toolbar toolbar = (Toolbar) activity.findViewById(toolbarId);
		activity.setSupportActionBar(toolbar);
	}

	public void setDisplayHomeEnabled(boolean enabled){
		ActionBar actionBar = activity.getSupportActionBar();
		// Does nothing when the activity has no support action bar.
		if(actionBar != null){
			actionBar.setDisplayHomeAsUpEnabled(enabled);
		}
	}
}
