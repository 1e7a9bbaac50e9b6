package com.ixnevan.host.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnevan.host.manageddevice.ManagedDeviceHelper;
import com.ixnevan.host.swig.AccountStore;
import com.lotus.connect.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.resources.AssignedFragment;
import app.resources.HostUnassignedFragment;

/** Sign up on tab 0, assign the device on tab 1, then remove the assignment again. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private static final String EMAIL = "grace@example.org";
    private static final String USER = "Grace Hopper";
    private static final String PASSWORD = "cobol1959";

    private HostActivity activity;

    @Before
    public void setUp() {
        AccountStore.clear();
        ManagedDeviceHelper.removeAssignment();
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        ManagedDeviceHelper.removeAssignment();
        AccountStore.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment mainFragment() {
        idle();
        return activity.getSupportFragmentManager().findFragmentByTag("host_main_fragment");
    }

    private View mainView() {
        return mainFragment().getView();
    }

    private void selectTab(int index) {
        TabLayout tabs = mainView().findViewById(R.id.host_unassigned_tabs);
        tabs.getTabAt(index).select();
        idle();
    }

    private void type(int id, String text) {
        ((EditText) mainView().findViewById(id)).setText(text);
    }

    private void click(int id) {
        mainView().findViewById(id).performClick();
        idle();
    }

    private void signUp() {
        selectTab(0);
        type(R.id.host_signup_fragment_email, EMAIL);
        type(R.id.host_signup_fragment_username, USER);
        type(R.id.host_signup_fragment_password, PASSWORD);
        click(R.id.host_signup_fragment_button_signup);
    }

    private void assign(String email, String password) {
        selectTab(1);
        type(R.id.host_assign_device_username, email);
        type(R.id.host_assign_device_password, password);
        click(R.id.host_assign_device_submit_button);
    }

    @Test
    public void signUpAssignAndRemoveAssignment() {
        assertTrue(mainFragment() instanceof HostUnassignedFragment);

        signUp();
        assertEquals(activity.getString(R.string.tv_successfully_registered), ShadowToast.getTextOfLatestToast());
        assertNotNull(AccountStore.find(EMAIL));
        // the assign form is shown with the new e-mail address prefilled
        EditText assignEmail = mainView().findViewById(R.id.host_assign_device_username);
        assertEquals(EMAIL, assignEmail.getText().toString());

        type(R.id.host_assign_device_password, PASSWORD);
        click(R.id.host_assign_device_submit_button);

        assertTrue(ManagedDeviceHelper.isManagedDevice());
        Fragment assigned = mainFragment();
        assertTrue(assigned instanceof AssignedFragment);
        TextView name = assigned.getView().findViewById(R.id.host_assigned_manager_name);
        assertEquals(USER, name.getText().toString());

        // more button → popup menu → remove assignment → confirm
        assigned.getView().findViewById(R.id.host_assigned_more_button).performClick();
        idle();
        chooseFromPopup(R.id.action_remove_assignment);

        Dialog dialog = confirmDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(ManagedDeviceHelper.isManagedDevice());
        assertTrue(mainFragment() instanceof HostUnassignedFragment);
    }

    /** Clicks the item with the given id in the popup menu that is showing. */
    private void chooseFromPopup(int itemId) {
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        ListView list = findList(popup.getContentView());
        assertNotNull(list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            MenuItem item = (MenuItem) list.getAdapter().getItem(i);
            if (item.getItemId() == itemId) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no such item in the popup menu");
    }

    private static ListView findList(View view) {
        if (view instanceof ListView)
            return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private Dialog confirmDialog() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null)
                return ((DialogFragment) f).getDialog();
        }
        return null;
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() {
        signUp();

        // an empty field: the view shows its error and nothing is started
        assign(EMAIL, "");
        EditText password = mainView().findViewById(R.id.host_assign_device_password);
        assertEquals(activity.getString(R.string.tv_host_assign_error_no_input), password.getError().toString());
        assertFalse(ManagedDeviceHelper.isManagedDevice());

        assign("", PASSWORD);
        EditText email = mainView().findViewById(R.id.host_assign_device_username);
        assertEquals(activity.getString(R.string.tv_host_assign_error_no_input), email.getError().toString());
        assertFalse(ManagedDeviceHelper.isManagedDevice());

        // a wrong password: refused with its message, the form stays
        assign(EMAIL, "not-the-password");
        assertEquals("The e-mail address or the password is incorrect.", ShadowToast.getTextOfLatestToast());
        assertFalse(ManagedDeviceHelper.isManagedDevice());
        assertTrue(mainFragment() instanceof HostUnassignedFragment);
        assertTrue(mainView().findViewById(R.id.host_assign_device_submit_button).isShown());
        assertTrue(AccountStore.find(EMAIL).getDevices().isEmpty());
    }

    /** A two-factor code of the wrong format ends the assignment as cancelled: the form assigns again. */
    @Test
    public void wrongFormatTwoFactorCodeLetsTheUserAssignAgain() {
        signUp();
        AccountStore.setTwoFactorCode(EMAIL, 424242);

        assign(EMAIL, PASSWORD);
        enterTwoFactorCode("42a242");
        assertEquals(activity.getString(R.string.tv_error_TFA_format_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(ManagedDeviceHelper.isManagedDevice());
        assertTrue(mainView().findViewById(R.id.host_assign_device_submit_button).isShown());
        assertTrue(mainView().findViewById(R.id.host_assign_device_password).isEnabled());

        assign(EMAIL, PASSWORD);
        enterTwoFactorCode("424242");
        assertTrue(ManagedDeviceHelper.isManagedDevice());
        assertTrue(mainFragment() instanceof AssignedFragment);
    }

    private void enterTwoFactorCode(String code) {
        Dialog dialog = confirmDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.LineInputText)).setText(code);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
