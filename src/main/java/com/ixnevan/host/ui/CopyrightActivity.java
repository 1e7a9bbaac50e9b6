package com.ixnevan.host.ui;

import android.os.Bundle;
import android.view.MenuItem;

import com.lotus.connect.R;

import app.resources.BaseHostActivity;
import app.resources.CopyrightFragment;

public class CopyrightActivity extends BaseHostActivity
{

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_copyright);

        applyBackground ();

        getLifecycleHelper().setupToolbar(R.id.toolbar, true);

        // Add the fragment only on first creation, because after recreation the fragment manager
        // restores the one already added and a second add would stack a copy.
        if (savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction().add(R.id.main_content, CopyrightFragment.newInstance(R.raw.copyright_host)).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        boolean ret;
        switch (item.getItemId())
        {
        // finish() returns to whatever activity started this one rather than to a declared parent.
        case android.R.id.home:
            // Up button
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
