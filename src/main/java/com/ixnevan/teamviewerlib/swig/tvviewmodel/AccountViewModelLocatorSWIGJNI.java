/*
 * Declares native getters that return raw addresses of view models, not wrappers, so a caller must
 * wrap each address itself and decide who owns it.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

public class AccountViewModelLocatorSWIGJNI {
    public static final native long AccountViewModelLocator_GetAccountViewModelBase();

    public static final native long AccountViewModelLocator_GetChatFragmentViewModel();

    /**
     * Only this getter takes an argument, an int passed straight to native code.
     */
    public static final native long AccountViewModelLocator_GetLoginViewModel(int value);

    public static final native long AccountViewModelLocator_GetLogoutViewModel();

    public static final native void delete_AccountViewModelLocator(long cPtr);
}
