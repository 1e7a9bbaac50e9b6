// Stands in for the native core's host view model LocalAccountAssignmentViewModel (SWIG proxy):
// assigns this device to an account by its e-mail address and password. The credentials are checked
// against the accounts signed up through CreateAccountViewModel (AccountStore); an account with a
// two-factor code gets asked for it through the signal callback, answered by OnTfaResult. On
// success the device is recorded as managed by that account in the client settings.
package com.ixnevan.host.swig;

import com.ixnevan.commonviewmodel.swig.ErrorCategory;
import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.commonviewmodel.swig.GenericError;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.SwigHandles;
import com.ixnevan.teamviewerlib.settings.Settings;

import app.resources.ClientSetting;
import app.resources.SettingScope;

public class LocalAccountAssignmentViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * The assignment waiting for its two-factor code, behind the handle.
   */
  static final class State {
    AccountStore.Account pendingAccount;
    String pendingDeviceName;
    ISingleErrorResultCallback pendingCallback;
  }

  private final State state;

  public LocalAccountAssignmentViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    State known = SwigHandles.lookup(cPtr, State.class);
    state = (known != null) ? known : new State();
  }

  public LocalAccountAssignmentViewModel() {
    state = new State();
    swigCPtr = SwigHandles.register(state);
    swigCMemOwn = true;
  }

  public static long getCPtr(LocalAccountAssignmentViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SwigHandles.release(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Assigns the device to the account with the given e-mail address. The result callback hears
   * OnError for a missing value, unknown credentials or a device that is already managed; an
   * account with a two-factor code first fires the tfa signal and waits for OnTfaResult;
   * otherwise the device becomes managed and the callback hears OnSuccess.
   */
  public void AssignDeviceToAccount(final String email, final String password, final String deviceName,
      final String deviceDescription, final ISingleErrorResultCallback resultCallback,
      final IGenericSignalCallback tfaCallback) {
    AccountStore.answer(new Runnable() {
      @Override
      public void run() {
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
          fail(resultCallback, new ErrorCode(GenericError.MissingParameter,
              "Please enter the e-mail address and the password of the account."));
          return;
        }
        AccountStore.Account account = AccountStore.find(email);
        if (account == null || !account.password.equals(password)) {
          fail(resultCallback, new ErrorCode(ErrorCategory.BuddyErrorCategory,
              AccountStore.ERROR_INVALID_CREDENTIALS, "The e-mail address or the password is incorrect."));
          return;
        }
        if (isManaged()) {
          fail(resultCallback, new ErrorCode(ErrorCategory.BuddyErrorCategory,
              AccountStore.ERROR_DEVICE_ALREADY_ASSIGNED, "This device is already assigned to an account."));
          return;
        }
        if (account.hasTwoFactorCode()) {
          ISingleErrorResultCallback previous;
          synchronized (state) {
            previous = state.pendingCallback;
            state.pendingAccount = account;
            state.pendingDeviceName = deviceName;
            state.pendingCallback = resultCallback;
          }
          // A request still waiting for its code is replaced by this one.
          if (previous != resultCallback)
            fail(previous, new ErrorCode(GenericError.Canceled, ""));
          if (tfaCallback instanceof GenericSignalCallback) {
            ((GenericSignalCallback) tfaCallback).PerformCallback();
          } else {
            OnTfaResult(0, true);
          }
          return;
        }
        assign(account, deviceName, resultCallback);
      }
    });
  }

  /**
   * The answer to the two-factor request: the code the user entered, or cancelled. A wrong code
   * ends the assignment with error 87; a cancelled request ends it with a generic Canceled error.
   */
  public void OnTfaResult(final int code, final boolean cancelled) {
    final AccountStore.Account account;
    final String deviceName;
    final ISingleErrorResultCallback callback;
    synchronized (state) {
      account = state.pendingAccount;
      deviceName = state.pendingDeviceName;
      callback = state.pendingCallback;
      state.pendingAccount = null;
      state.pendingDeviceName = null;
      state.pendingCallback = null;
    }
    if (account == null)
      return;
    AccountStore.answer(new Runnable() {
      @Override
      public void run() {
        if (cancelled) {
          fail(callback, new ErrorCode(GenericError.Canceled, ""));
          return;
        }
        Integer expected;
        synchronized (account) {
          expected = account.tfaCode;
        }
        if (expected != null && expected != code) {
          fail(callback, new ErrorCode(ErrorCategory.BuddyErrorCategory, AccountStore.ERROR_TFA_CODE_WRONG,
              "The security code is incorrect. Please start the assignment again and enter the current code from your authenticator app."));
          return;
        }
        assign(account, deviceName, callback);
      }
    });
  }

  private static boolean isManaged() {
    return Settings.getBoolean(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE);
  }

  /**
   * Records the device with the account and as managed by it: the owning account's id and name
   * first, so that whoever hears the managed flag change reads them already.
   */
  static void assign(AccountStore.Account account, String deviceName, ISingleErrorResultCallback callback) {
    synchronized (account) {
      account.devices.add((deviceName != null) ? deviceName : "");
    }
    Settings.set(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTID, account.accountId);
    Settings.set(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME, account.userName);
    Settings.set(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, true);
    if (callback != null)
      callback.OnSuccess();
  }

  private static void fail(ISingleErrorResultCallback callback, ErrorCode error) {
    if (callback != null)
      callback.OnError(error);
  }
}
