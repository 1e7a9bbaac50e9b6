package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixnevan.commonviewmodel.swig.ErrorCategory;
import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.host.manageddevice.ManagedDeviceHelper;
import com.ixnevan.host.swig.AccountStore;
import com.ixnevan.host.swig.CreateAccountViewModel;
import com.ixnevan.teamviewerlib.settings.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Signing up an account through the host's create-account view model, and assigning the device to
 * it by e-mail and password through DeviceAssignmentController (with the two-factor request), with
 * the validation and error branches.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static final String EMAIL = "owner@example.org";
    private static final String USER = "Device Owner";
    private static final String PASSWORD = "secret-pw";

    /** Records what a view model answered. */
    static class Result extends SingleErrorResultCallbackBase {
        int successes;
        final List<ErrorCode> errors = new ArrayList<>();

        @Override
        protected void onSuccess() {
            successes++;
        }

        @Override
        protected void onError(ErrorCode errorCode) {
            errors.add(errorCode);
        }
    }

    /** Records what the controller tells its listener. */
    static class Listener implements DeviceAssignmentListener2 {
        final List<String> errors = new ArrayList<>();
        final List<Boolean> progress = new ArrayList<>();

        @Override
        public void onError(String str) {
            errors.add(str);
        }

        @Override
        public void onInProgressChanged(boolean z) {
            progress.add(z);
        }
    }

    /** Stands for the fragment's two-factor request: counts how often a code was asked for. */
    static class TfaRequest extends GenericSignalCallback {
        int requests;

        @Override
        public void OnCallback() {
            requests++;
        }
    }

    private DeviceAssignmentController controller;
    private Listener listener;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        PreferenceHolder.initialize(app);
        NotificationHelper.setContext(app);
        AccountStore.clear();
        ManagedDeviceHelper.removeAssignment();
        DeviceAssignmentControllerHolder.reset();
        controller = DeviceAssignmentControllerHolder.getInstance();
        listener = new Listener();
        controller.setListener(listener);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void signUp(String email, String user, String password) {
        CreateAccountViewModel vm = CreateAccountViewModel.NewInstance();
        assertTrue(vm.SetAndValidateEmail(email));
        assertTrue(vm.SetAndValidateUserName(user));
        assertTrue(vm.SetAndValidatePassword(password));
        Result result = new Result();
        vm.CreateNewAccount(result);
        idle();
        assertEquals(1, result.successes);
    }

    @Test
    public void signUpJudgesEachFieldAndRefusesATakenEmail() {
        CreateAccountViewModel vm = CreateAccountViewModel.NewInstance();
        assertFalse(vm.SetAndValidateEmail("no-at-sign"));
        assertFalse(vm.SetAndValidateEmail("a@b"));
        assertFalse(vm.SetAndValidateUserName("   "));
        assertFalse(vm.SetAndValidatePassword("12345"));

        // Invalid input is refused when the account is to be created.
        Result refused = new Result();
        vm.CreateNewAccount(refused);
        idle();
        assertEquals(0, refused.successes);
        assertEquals(1, refused.errors.size());
        assertEquals(ErrorCategory.InputValidationErrorCategory, refused.errors.get(0).GetErrorCategory());
        assertNull(AccountStore.find("no-at-sign"));

        assertTrue(vm.SetAndValidateEmail(EMAIL));
        assertTrue(vm.SetAndValidateUserName(USER));
        assertTrue(vm.SetAndValidatePassword(PASSWORD));
        Result created = new Result();
        vm.CreateNewAccount(created);
        idle();
        assertEquals(1, created.successes);
        assertEquals(USER, AccountStore.find(EMAIL.toUpperCase()).getUserName());

        // The user name is taken now, and the same e-mail cannot sign up twice.
        CreateAccountViewModel again = CreateAccountViewModel.NewInstance();
        assertFalse(again.SetAndValidateUserName(USER));
        assertTrue(again.SetAndValidateUserName("Someone Else"));
        assertTrue(again.SetAndValidateEmail(EMAIL));
        assertTrue(again.SetAndValidatePassword("another-pw"));
        Result duplicate = new Result();
        again.CreateNewAccount(duplicate);
        idle();
        assertEquals(0, duplicate.successes);
        assertEquals(ErrorCategory.BuddyErrorCategory, duplicate.errors.get(0).GetErrorCategory());
        assertEquals("An account with this e-mail address already exists.", duplicate.errors.get(0).GetErrorMessage());
    }

    @Test
    public void assignmentRefusesAWrongPasswordThenAssigns() {
        signUp(EMAIL, USER, PASSWORD);
        TfaRequest tfa = new TfaRequest();

        controller.assignDeviceToAccount(EMAIL, "wrong-pw", tfa);
        assertTrue(controller.isAssignmentInProgress());
        idle();
        assertFalse(controller.isAssignmentInProgress());
        assertFalse(ManagedDeviceHelper.isManagedDevice());
        assertEquals("The e-mail address or the password is incorrect.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, tfa.requests);

        controller.assignDeviceToAccount(EMAIL, PASSWORD, tfa);
        idle();
        assertFalse(controller.isAssignmentInProgress());
        assertTrue(controller.isManagedDevice());
        assertEquals(USER, Settings.getString(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME));
        assertEquals(String.valueOf(AccountStore.find(EMAIL).getAccountId()),
                Settings.getString(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTID));
        assertEquals(EMAIL, EncryptedPreferences.getInstance().getString("HOST_MANAGER_EMAIL", ""));
        assertEquals(AssignmentType.LoginCredentials.getValue(),
                PreferenceHolder.getSharedPreferences().getInt("HOST_ASSIGNMENT_TYPE", -1));
        assertEquals(1, AccountStore.find(EMAIL).getDevices().size());
        assertEquals(Boolean.FALSE, listener.progress.get(listener.progress.size() - 1));
        assertTrue(listener.errors.isEmpty());
    }

    @Test
    public void assignmentRefusesAnEmptyFieldAndAnUnknownAccount() {
        controller.assignDeviceToAccount(EMAIL, "", new TfaRequest());
        idle();
        assertFalse(ManagedDeviceHelper.isManagedDevice());
        assertEquals("Please enter the e-mail address and the password of the account.", ShadowToast.getTextOfLatestToast());

        controller.assignDeviceToAccount("nobody@example.org", PASSWORD, new TfaRequest());
        idle();
        assertFalse(ManagedDeviceHelper.isManagedDevice());
        assertEquals("The e-mail address or the password is incorrect.", ShadowToast.getTextOfLatestToast());
        assertFalse(controller.isAssignmentInProgress());
    }

    @Test
    public void twoFactorCodeIsAskedForAndChecked() {
        signUp(EMAIL, USER, PASSWORD);
        assertTrue(AccountStore.setTwoFactorCode(EMAIL, 123456));
        TfaRequest tfa = new TfaRequest();

        // A wrong code: error 87, which the controller hands to its listener (a dialog).
        controller.assignDeviceToAccount(EMAIL, PASSWORD, tfa);
        idle();
        assertEquals(1, tfa.requests);
        assertTrue(controller.isAssignmentInProgress());
        assertFalse(ManagedDeviceHelper.isManagedDevice());
        controller.onTfaResult(111111, false);
        idle();
        assertFalse(controller.isAssignmentInProgress());
        assertFalse(ManagedDeviceHelper.isManagedDevice());
        assertEquals(1, listener.errors.size());
        assertTrue(listener.errors.get(0).startsWith("The security code is incorrect."));

        // Cancelled: silent, no message.
        ShadowToast.reset();
        controller.assignDeviceToAccount(EMAIL, PASSWORD, tfa);
        idle();
        controller.onTfaResult(0, true);
        idle();
        assertFalse(controller.isAssignmentInProgress());
        assertFalse(ManagedDeviceHelper.isManagedDevice());
        assertEquals(1, listener.errors.size());
        assertEquals(0, ShadowToast.shownToastCount());

        // The right code assigns the device.
        controller.assignDeviceToAccount(EMAIL, PASSWORD, tfa);
        idle();
        assertEquals(3, tfa.requests);
        controller.onTfaResult(123456, false);
        idle();
        assertTrue(ManagedDeviceHelper.isManagedDevice());
        assertEquals(USER, Settings.getString(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME));
    }

    @Test
    public void encryptedPreferencesKeepValuesUnreadableOnDisk() {
        EncryptedPreferences.release();
        EncryptedPreferences prefs = EncryptedPreferences.getInstance();
        assertTrue(prefs.putString("HOST_MANAGER_EMAIL", EMAIL));
        byte[] raw = FileManager.readRawData(new java.io.File("HOST_MANAGER_EMAIL"));
        assertFalse(new String(raw).contains(EMAIL));
        // A new instance derives the same key from the installation's key material.
        EncryptedPreferences.release();
        assertEquals(EMAIL, EncryptedPreferences.getInstance().getString("HOST_MANAGER_EMAIL", ""));
        assertEquals("fallback", EncryptedPreferences.getInstance().getString("NOT_WRITTEN", "fallback"));
    }
}
