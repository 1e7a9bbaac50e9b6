/*
 * Declares the static native entry points that ContactDetailsViewModel forwards to. Each method
 * takes the native object's address as jarg1 and the calling wrapper as jarg1_. Object arguments
 * follow the same pattern of an address paired with its wrapper. Calling any method before the
 * native library providing these symbols is loaded fails with UnsatisfiedLinkError.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListContactID;

import java.math.BigInteger;

public class ContactDetailsViewModelSWIGJNI {
  /**
   * Takes only the address; the wrapper calls it at most once, guarded by its ownership flag.
   */
  public final static native void delete_ContactDetailsViewModel(long jarg1);
  public final static native String ContactDetailsViewModel_GetName(long jarg1, ContactDetailsViewModel jarg1_);
  public final static native String ContactDetailsViewModel_GetDisplayName(long jarg1, ContactDetailsViewModel jarg1_);
  public final static native String ContactDetailsViewModel_GetAccountPictureUrl(long jarg1, ContactDetailsViewModel jarg1_);
  public final static native String ContactDetailsViewModel_GetNote(long jarg1, ContactDetailsViewModel jarg1_);
  /**
   * Returns the address of a newly created group-id object, which the caller wraps and then owns.
   */
  public final static native long ContactDetailsViewModel_GetGroupID(long jarg1, ContactDetailsViewModel jarg1_);
  public final static native boolean ContactDetailsViewModel_IsEditableByMe(long jarg1, ContactDetailsViewModel jarg1_);
  public final static native BigInteger ContactDetailsViewModel_GetChatEndPoint(long jarg1, ContactDetailsViewModel jarg1_);
  /**
   * Returns a plain int code that the wrapper maps to a ViewModelOnlineState.
   */
  public final static native int ContactDetailsViewModel_GetOnlineState(long jarg1, ContactDetailsViewModel jarg1_);
  public final static native boolean ContactDetailsViewModel_ShowConnect(long jarg1, ContactDetailsViewModel jarg1_);
  public final static native boolean ContactDetailsViewModel_ShowConnectConfirm(long jarg1, ContactDetailsViewModel jarg1_);
  public final static native boolean ContactDetailsViewModel_ShowChatTo(long jarg1, ContactDetailsViewModel jarg1_);
  public final static native boolean ContactDetailsViewModel_ShowFileTransfer(long jarg1, ContactDetailsViewModel jarg1_);
  public final static native boolean ContactDetailsViewModel_IsOnline(long jarg1, ContactDetailsViewModel jarg1_);
  public final static native boolean ContactDetailsViewModel_IsChatPossible(long jarg1, ContactDetailsViewModel jarg1_);
  /**
   * jarg2/jarg2_ and jarg3/jarg3_ are the contact id and the callback, each given as an address
   * plus object.
   */
  public final static native void ContactDetailsViewModel_RemoveContact(long jarg1, ContactDetailsViewModel jarg1_, long jarg2, PListContactID jarg2_, long jarg3, ISingleErrorResultCallback jarg3_);
  public final static native void ContactDetailsViewModel_RegisterForChanges(long jarg1, ContactDetailsViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
