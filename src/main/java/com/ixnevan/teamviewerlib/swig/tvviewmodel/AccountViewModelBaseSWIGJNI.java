/*
 * Declares the native entry points behind AccountViewModelBase; each takes the raw address first,
 * and the instance calls also take the Java wrapper.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.IAccountLoginStateChangedSignalCallback;

public class AccountViewModelBaseSWIGJNI {
    public static final native void delete_AccountViewModelBase(long cPtr);

    /**
     * Returns the login state as an int, which the wrapper maps with LoginState.swigToEnum.
     */
    public static final native int AccountViewModelBase_GetLoginState(long cPtr, AccountViewModelBase accountViewModelBase);

    public static final native void AccountViewModelBase_RegisterForChanges(long cPtr, AccountViewModelBase accountViewModelBase, long callbackCPtr, IAccountLoginStateChangedSignalCallback callback);
}
