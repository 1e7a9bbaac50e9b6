// Stands in for the native core's SWIG proxy of IAccountAndroid (tvguibackend): the account that
// the app is signed in with, if any. Its state is kept in Java; LogIn and LogOut are the core's
// side of a sign-in. A new account is signed out.
package com.ixnevan.teamviewerlib.swig.tvguibackend;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class IAccountAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private final State state;

  private static final class State {
    boolean loggedIn;
    long accountId;
    long companyId;
    String displayName = "";
    String pictureUrl = "";
    boolean sessionLoggingEnabled;
    boolean sessionCommentingEnabled;
  }

  public IAccountAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    State known = SwigHandles.lookup(cPtr, State.class);
    state = (known != null) ? known : new State();
  }

  public IAccountAndroid() {
    state = new State();
    swigCPtr = SwigHandles.register(state);
    swigCMemOwn = true;
  }

  public static long getCPtr(IAccountAndroid obj) {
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
   * Signs the account in; an account ID of 0 or below is no account and leaves it signed out.
   */
  public boolean LogIn(long accountId, long companyId, String displayName, String pictureUrl,
      boolean sessionLoggingEnabled, boolean sessionCommentingEnabled) {
    if (accountId <= 0)
      return false;
    synchronized (state) {
      state.loggedIn = true;
      state.accountId = accountId;
      state.companyId = companyId;
      state.displayName = (displayName != null) ? displayName : "";
      state.pictureUrl = (pictureUrl != null) ? pictureUrl : "";
      state.sessionLoggingEnabled = sessionLoggingEnabled;
      state.sessionCommentingEnabled = sessionCommentingEnabled;
    }
    return true;
  }

  public void LogOut() {
    synchronized (state) {
      state.loggedIn = false;
      state.accountId = 0;
      state.companyId = 0;
      state.displayName = "";
      state.pictureUrl = "";
      state.sessionLoggingEnabled = false;
      state.sessionCommentingEnabled = false;
    }
  }

  public boolean IsLoggedIn() {
    synchronized (state) {
      return state.loggedIn;
    }
  }

  public long GetAccountID() {
    synchronized (state) {
      return state.accountId;
    }
  }

  public long GetCompanyID() {
    synchronized (state) {
      return state.companyId;
    }
  }

  public String GetDisplayName() {
    synchronized (state) {
      return state.displayName;
    }
  }

  public String GetAccountPictureUrl() {
    synchronized (state) {
      return state.pictureUrl;
    }
  }

  public boolean IsSessionLoggingEnabled() {
    synchronized (state) {
      return state.loggedIn && state.sessionLoggingEnabled;
    }
  }

  public boolean IsSessionCommentingEnabled() {
    synchronized (state) {
      return state.loggedIn && state.sessionCommentingEnabled;
    }
  }
}
