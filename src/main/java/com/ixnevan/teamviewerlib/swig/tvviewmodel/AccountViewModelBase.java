/*
 * Wraps a native account view model held by its address, exposing its login state and letting a
 * callback subscribe to login-state changes. Every call forwards the address and this wrapper to
 * AccountViewModelBaseSWIGJNI. delete, whether called directly or from finalize, frees the native
 * object at most once, and only when this wrapper owns it.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.IAccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.LoginState;

public class AccountViewModelBase {
    /**
     * Native address of the wrapped object; 0 means there is none or it has already been released.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public AccountViewModelBase(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(AccountViewModelBase accountViewModelBase) {
        return accountViewModelBase == null ? 0 : accountViewModelBase.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // The owner flag is cleared before the native delete, so a later delete or
                // finalize cannot free the same object twice.
                this.swigCMemOwn = false;
                AccountViewModelBaseSWIGJNI.delete_AccountViewModelBase(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public LoginState GetLoginState() {
        return LoginState.swigToEnum(AccountViewModelBaseSWIGJNI.AccountViewModelBase_GetLoginState(this.swigCPtr, this));
    }

    public void RegisterForChanges(IAccountLoginStateChangedSignalCallback callback) {
        AccountViewModelBaseSWIGJNI.AccountViewModelBase_RegisterForChanges(this.swigCPtr, this, IAccountLoginStateChangedSignalCallback.getCPtr(callback), callback);
    }
}
