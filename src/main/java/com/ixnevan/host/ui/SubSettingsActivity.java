package com.ixnevan.host.ui;

// This activity is used after we pressed an entry in the main preference screen. This activity display individual
// preference screens.
public class SubSettingsActivity extends SettingsActivity
{

    @Override
    public boolean onNavigateUp()
    {
        finish();
        return true;
    }
}
