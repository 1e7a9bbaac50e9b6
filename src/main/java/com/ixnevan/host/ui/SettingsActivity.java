/*
 * Settings screen that shows one preference fragment chosen by intent extras, or
 * EcoModePreferenceFragment2 by default, with an optional title and fragment arguments. A tap on a
 * preference that names a fragment opens SubSettingsActivity with the same extras, so each nested
 * page gets its own activity. The up-arrow setting comes from the intent and survives recreation
 * through the saved state. The toolbar switch is found in onCreate and handed to fragments through
 * getToolbarSwitch.
 */
package com.ixnevan.host.ui;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;

import com.lotus.connect.R;

import app.resources.BaseHostActivity;
import app.resources.EcoModePreferenceFragment2;
import app.resources.HelperFunctions;

public class SettingsActivity extends BaseHostActivity implements PreferenceFragment.OnPreferenceStartFragmentCallback
{

    /**
     * Toolbar switch shared with the hosted fragment; EcoModePreferenceFragment reads it through
     * getToolbarSwitch.
     */
    private SwitchCompat switchToolbar;
    // Whether the toolbar shows home as "up"; kept in the savedInstanceState.
    private boolean      showHomeAsUp;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        applyBackground ();

        final Intent intent = getIntent();

        final String initialFragment = intent.getStringExtra("com.ixnevan.host.activity_settings.EXTRA_FRAGMENT");
        // Defaults to true when the extra is absent.
        showHomeAsUp = intent.getBooleanExtra("com.ixnevan.host.activity_settings.EXTRA_SHOW_HOME_AS_UP", true);

        getLifecycleHelper().setupToolbar(R.id.toolbar, showHomeAsUp);

        final String title = intent.getStringExtra("com.ixnevan.host.activity_settings.EXTRA_TITLE");
        // A null or empty title leaves the activity's default title.
        if (!HelperFunctions.isNullOrEmpty(title))
        {
            setTitle(title);
        }

        if (savedInstanceState == null)
        {
            // Without a fragment extra, the eco-mode page is shown with no arguments and without
            // forcing the up arrow on.
            if (HelperFunctions.isNullOrEmpty(initialFragment))
            {
                showFragment(R.id.main_content, EcoModePreferenceFragment2.class.getName(), null, false);
            }
            else
            {
                // An explicit fragment forces showHomeAsUp to true, whatever the intent extra
                // said.
                showFragment(R.id.main_content, initialFragment, intent.getBundleExtra("com.ixnevan.host.activity_settings.EXTRA_ARGUMENTS"), true);
            }
        }

        // Looked up after commit(), which only schedules the transaction, so the fragment's
        // onViewCreated runs later and finds this field set.
        switchToolbar = (SwitchCompat) findViewById(R.id.switch_toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;
        int id = item.getItemId();
        switch (id)
        {
        case android.R.id.home:
            // up button
            finish();
            result = true;
            break;
        default:
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragment caller, Preference pref)
    {
        // Returning true tells the framework the fragment start was handled, so it does not switch
        // fragments itself.
        startSubSettings(pref.getFragment(), pref.getTitle(), pref.getExtras());
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean("com.ixnevan.host.activity_settings.EXTRA_SHOW_HOME_AS_UP", showHomeAsUp);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // Overrides the intent value computed in onCreate with the saved one, which may have been
        // forced to true by showFragment.
        showHomeAsUp = savedInstanceState.getBoolean("com.ixnevan.host.activity_settings.EXTRA_SHOW_HOME_AS_UP");
    }

    /**
     * Uses the same extra keys that onCreate reads, so the sub-activity sets itself up through the
     * inherited onCreate.
     */
    private void startSubSettings(String fragment, CharSequence title, Bundle args)
    {
        final Intent preferenceIntent = new Intent(Intent.ACTION_MAIN);
        preferenceIntent.setClass(SettingsActivity.this, SubSettingsActivity.class);
        preferenceIntent.putExtra("com.ixnevan.host.activity_settings.EXTRA_FRAGMENT", fragment);
        preferenceIntent.putExtra("com.ixnevan.host.activity_settings.EXTRA_TITLE", title);
        preferenceIntent.putExtra("com.ixnevan.host.activity_settings.EXTRA_ARGUMENTS", args);
        startActivity(preferenceIntent);
    }

    private void showFragment(int viewId, String fragmentName, Bundle args, boolean showHomeAsUp)
    {
        // Only ever sets the flag to true, never back to false.
        if (showHomeAsUp)
        {
            this.showHomeAsUp = true;
        }
        // Fragment.instantiate creates the fragment by class name through reflection, so the name
        // has to be a fragment class with a public no-argument constructor.
        Fragment fragment = Fragment.instantiate(this, fragmentName, args);
        getFragmentManager().beginTransaction().replace(viewId, fragment).commit();
    }


    /**
     * Package-private and null until onCreate has run, or when the layout has no such view.
     */
    SwitchCompat getToolbarSwitch ()
    {
        return switchToolbar;
    }


}
