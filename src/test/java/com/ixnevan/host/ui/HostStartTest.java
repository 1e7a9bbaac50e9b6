package com.ixnevan.host.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ixnevan.host.application.HostApplication;
import com.ixnevan.host.application.NetworkServiceHost;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.lotus.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.resources.AssignedFragment;
import app.resources.ClientSetting;
import app.resources.ConfigSetting;
import app.resources.ConnectionState3;
import app.resources.HostUnassignedFragment;
import app.resources.OnlineStateProvider;
import app.resources.SettingScope;

/** The start: the host application, the main screen in both states, the network service. */
@RunWith(RobolectricTestRunner.class)
public class HostStartTest {

    private static Fragment mainFragment(HostActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("host_main_fragment");
    }

    @Test
    public void startShowsUnassignedScreenAndNetworkComesOnline() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof HostApplication);

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        assertTrue(mainFragment(activity) instanceof HostUnassignedFragment);

        // the UI start asks the state machine to start the network service
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(NetworkServiceHost.class.getName(), service.getComponent().getClassName());

        Robolectric.buildService(NetworkServiceHost.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionState3.Online, OnlineStateProvider.getOnlineState());
    }

    @Test
    public void managedDeviceShowsAssignedScreenWithItsAccount() {
        Settings.setString(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME, "Ada Admin");
        Settings.setBoolean(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, true);
        Settings.set(SettingScope.MACHINE, ConfigSetting.P_REGISTERED_CLIENT_ID, 1234567890);

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Fragment fragment = mainFragment(activity);
        assertTrue(fragment instanceof AssignedFragment);
        TextView name = fragment.getView().findViewById(R.id.host_assigned_manager_name);
        assertEquals("Ada Admin", name.getText().toString());

        ViewPager pager = fragment.getView().findViewById(R.id.host_assigned_pager);
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        TextView clientId = fragment.getView().findViewById(R.id.host_assigned_client_id);
        assertEquals("1 234 567 890", clientId.getText().toString());
    }
}
