/*
 * Eco-mode settings page that drives a switch in the hosting SettingsActivity's toolbar rather
 * than a switch of its own. The native-backed view model is created and registered for change
 * signals in onCreate and freed in onDestroy. onViewCreated fetches the toolbar switch and sets it
 * from the view model. onActivityCreated then makes it visible and attaches this fragment as its
 * listener, and onDestroyView hides it and detaches again. Each toggle stores the inverted choice
 * in shared preferences and forwards it to the view model with a result callback.
 */
package com.ixnevan.host.ui;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.lotus.connect.R;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;
import com.ixnevan.host.swig.EcoModeViewModel;

import app.resources.EcoModeChangedCallback;
import app.resources.EcoModeWakeCallback;
import app.resources.Log2;
import app.resources.PreferenceHolder;

public class EcoModePreferenceFragment extends PreferenceFragment implements CompoundButton.OnCheckedChangeListener
{
    private static final String TAG = "EcoModePreferenceFragment";

    /**
     * Valid only between onCreate and onDestroy; onDestroy frees it and sets it to null.
     */
    private EcoModeViewModel            viewModel;
    private Preference                  descriptionPreference;
    /**
     * Owned by SettingsActivity and fetched in onViewCreated, so it is null before that and the
     * cast there fails if the fragment is hosted elsewhere.
     */
    private SwitchCompat                ecoModeSwitch;

    private final ISimpleResultCallback mobileWakeCallback = new EcoModeWakeCallback(this);

    private final GenericSignalCallback viewModelCallback  = new EcoModeChangedCallback(this);

    public EcoModePreferenceFragment()
    {}

    /**
     * Static accessors expose the private view model and switch to code outside this class, such
     * as callback objects built with a fragment reference.
     */
    public static EcoModeViewModel getViewModel(EcoModePreferenceFragment fragment)
    {
        return fragment.viewModel;
    }

    public static SwitchCompat getEcoModeSwitch(EcoModePreferenceFragment fragment)
    {
        return fragment.ecoModeSwitch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        Log2.info(TAG, "onCreate()");

        super.onCreate(savedInstanceState);

        viewModel = new EcoModeViewModel();
        // Registered before any view exists so change signals can arrive for the fragment's whole
        // life.
        viewModel.RegisterForChanges(viewModelCallback);

        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
        // Keeps preferences in insertion order instead of sorting them.
        screen.setOrderingAsAdded(true);
        setPreferenceScreen(screen);

        // A non-persistent, non-selectable entry used only to show a custom description layout.
        descriptionPreference = new Preference(screen.getContext());
        descriptionPreference.setSelectable(false);
        descriptionPreference.setPersistent(false);
        descriptionPreference.setLayoutResource(R.layout.eco_mode_description_preference);

        screen.addPreference(descriptionPreference);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The switch state is set in applyArguments before onActivityCreated attaches the
        // listener, so the initial setChecked does not run onCheckedChanged and does not write the
        // preference.
        ecoModeSwitch = ((SettingsActivity) getActivity()).getToolbarSwitch();

        applyArguments(getArguments());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        attachSwitchListener();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        ecoModeSwitch.setText(isChecked ? R.string.tv_on : R.string.tv_off);
        // The preference is stored negated: turning the switch on writes KEY_DONT_USE_ECO_MODE as
        // false, and turning it off writes true. commit() writes synchronously before the view
        // model is told.
        PreferenceHolder.getSharedPreferences().edit()
                .putBoolean("KEY_DONT_USE_ECO_MODE", !isChecked).commit();

        viewModel.SetMobileWake(isChecked, mobileWakeCallback);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Detaching here stops later toggles of the activity-owned switch from reaching a fragment
        // whose view is gone.
        detachSwitchListener();
    }

    @Override
    public void onDestroy()
    {
        Log2.info(TAG, "onDestroy()");

        super.onDestroy();

        // delete() on the SWIG-generated view model frees its native side, and the field is
        // cleared so nothing touches it afterwards.
        viewModel.delete();
        viewModel = null;
    }

    /**
     * The bundle passed in is the fragment's arguments; when no arguments were supplied, the
     * description entry is removed, so it only shows when a caller provides arguments.
     */
    private void applyArguments(Bundle savedInstanceState)
    {
        if (savedInstanceState == null)
        {
            getPreferenceScreen().removePreference(descriptionPreference);
        }

        boolean isEcoModeActive = viewModel.IsActive();
        ecoModeSwitch.setChecked(isEcoModeActive);
        ecoModeSwitch.setText(isEcoModeActive ? R.string.tv_on : R.string.tv_off);
    }

    private void attachSwitchListener()
    {
        // isShown() is also false when an ancestor is hidden; in either case the switch is made
        // visible.
        if (!ecoModeSwitch.isShown())
            ecoModeSwitch.setVisibility(View.VISIBLE);

        ecoModeSwitch.setOnCheckedChangeListener(EcoModePreferenceFragment.this);
    }

    private void detachSwitchListener()
    {
        if (ecoModeSwitch.isShown())
            ecoModeSwitch.setVisibility(View.GONE);

        ecoModeSwitch.setOnCheckedChangeListener(null);
    }

}
