/*
 * Declares native calls for a chat fragment view model: release by address,
 * ChatFragmentViewModel_SWIGSmartPtrUpcast mapping one address to another, and a boolean query
 * that takes an int.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

public class ChatFragmentViewModelSWIGJNI {
    public static final native void delete_ChatFragmentViewModel(long cPtr);

    public static final native long ChatFragmentViewModel_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean ChatFragmentViewModel_ShouldShowLoginFragment(long cPtr, ChatFragmentViewModel chatFragmentViewModel, int value);
}
