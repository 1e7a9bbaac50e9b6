/*
 * Opens the host's event log in a screen with a toolbar by putting an EventLogFragment into the
 * main content area, and closes on the up button.
 */
package com.ixnevan.host.ui;

import android.os.Bundle;
import android.view.MenuItem;

import com.lotus.connect.R;

import app.resources.BaseHostActivity;
import app.resources.EventLogFragment;

/**
 * Event log for Host.
 */
public class EventLogActivity extends BaseHostActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event_log);

        applyBackground ();

        getLifecycleHelper().setupToolbar(R.id.toolbar, true);

        // Only on first creation, because after recreation the framework fragment manager already
        // holds the restored fragment.
        if (savedInstanceState == null)
        {
            getFragmentManager().beginTransaction().replace(R.id.main_content, new EventLogFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean ret;
        switch (item.getItemId())
        {
        // finish() goes back to the caller instead of navigating to a parent activity.
        case android.R.id.home:
            // up button
            finish();
            ret = true;
            break;
        default:
            ret = super.onOptionsItemSelected(item);
            break;
        }
        return ret;
    }
}
