// Stands in for the native core's host view model CreateAccountViewModel (SWIG proxy): keeps the
// e-mail address, user name and password of a new account, judges each as it is set, and signs the
// account up in the in-memory AccountStore, answering OnSuccess or OnError(ErrorCode).
package com.ixnevan.host.swig;

import com.ixnevan.commonviewmodel.swig.ErrorCategory;
import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.SwigHandles;

import java.util.regex.Pattern;

public class CreateAccountViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  static final int MIN_PASSWORD_LENGTH = 6;
  static final int MAX_PASSWORD_LENGTH = 128;
  static final int MAX_USERNAME_LENGTH = 60;
  static final int MAX_EMAIL_LENGTH = 254;

  /** Input validation error ids (InputValidationErrorCategory). */
  static final int INVALID_EMAIL = 1;
  static final int INVALID_USERNAME = 2;
  static final int INVALID_PASSWORD = 3;

  private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+");

  /**
   * The form's state, behind the handle.
   */
  static final class State {
    String email = "";
    String userName = "";
    String password = "";
    boolean emailValid;
    boolean userNameValid;
    boolean passwordValid;
  }

  private final State state;

  public CreateAccountViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    State known = SwigHandles.lookup(cPtr, State.class);
    state = (known != null) ? known : new State();
  }

  private CreateAccountViewModel(State state) {
    this.state = state;
    swigCPtr = SwigHandles.register(state);
    swigCMemOwn = true;
  }

  public static long getCPtr(CreateAccountViewModel obj) {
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
   * A new, empty sign-up form.
   */
  public static CreateAccountViewModel NewInstance() {
    return new CreateAccountViewModel(new State());
  }

  /**
   * Keeps the e-mail address; true when it has the form name@domain.tld.
   */
  public boolean SetAndValidateEmail(String email) {
    String value = (email == null) ? "" : email.trim();
    boolean valid = !value.isEmpty() && value.length() <= MAX_EMAIL_LENGTH && EMAIL.matcher(value).matches();
    synchronized (state) {
      state.email = value;
      state.emailValid = valid;
    }
    return valid;
  }

  /**
   * Keeps the user name; true when it is not blank, not too long, has no control characters and
   * no account has it yet.
   */
  public boolean SetAndValidateUserName(String userName) {
    String value = (userName == null) ? "" : userName.trim();
    boolean valid = !value.isEmpty() && value.length() <= MAX_USERNAME_LENGTH;
    for (int i = 0; valid && i < value.length(); i++) {
      if (Character.isISOControl(value.charAt(i)))
        valid = false;
    }
    valid = valid && !AccountStore.isUserNameTaken(value);
    synchronized (state) {
      state.userName = value;
      state.userNameValid = valid;
    }
    return valid;
  }

  /**
   * Keeps the password; true when it has at least six characters and is not blank.
   */
  public boolean SetAndValidatePassword(String password) {
    String value = (password == null) ? "" : password;
    boolean valid = value.length() >= MIN_PASSWORD_LENGTH && value.length() <= MAX_PASSWORD_LENGTH
        && !value.trim().isEmpty();
    synchronized (state) {
      state.password = value;
      state.passwordValid = valid;
    }
    return valid;
  }

  /**
   * Signs the account up with the values set before. The callback hears OnError when a value was
   * not valid or the e-mail address or user name is already signed up, otherwise OnSuccess.
   */
  public void CreateNewAccount(final ISingleErrorResultCallback callback) {
    final String email;
    final String userName;
    final String password;
    final ErrorCode inputError;
    synchronized (state) {
      email = state.email;
      userName = state.userName;
      password = state.password;
      if (!state.emailValid)
        inputError = new ErrorCode(ErrorCategory.InputValidationErrorCategory, INVALID_EMAIL, "The e-mail address is not valid.");
      else if (!state.userNameValid)
        inputError = new ErrorCode(ErrorCategory.InputValidationErrorCategory, INVALID_USERNAME, "The user name is not valid.");
      else if (!state.passwordValid)
        inputError = new ErrorCode(ErrorCategory.InputValidationErrorCategory, INVALID_PASSWORD, "The password is not valid.");
      else
        inputError = null;
    }
    AccountStore.answer(new Runnable() {
      @Override
      public void run() {
        if (callback == null)
          return;
        if (inputError != null) {
          callback.OnError(inputError);
        } else if (AccountStore.find(email) != null) {
          callback.OnError(new ErrorCode(ErrorCategory.BuddyErrorCategory, AccountStore.ERROR_EMAIL_TAKEN,
              "An account with this e-mail address already exists."));
        } else if (AccountStore.add(email, userName, password) == null) {
          callback.OnError(new ErrorCode(ErrorCategory.BuddyErrorCategory, AccountStore.ERROR_USERNAME_TAKEN,
              "This user name is already taken."));
        } else {
          callback.OnSuccess();
        }
      }
    });
  }
}
