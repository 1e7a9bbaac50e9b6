/*
 * Declares the native entry points used by ContactEditViewModel. Each takes the object's address
 * and its wrapper first, and every object argument is an address followed by its wrapper.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;

public class ContactEditViewModelSWIGJNI {
  public final static native void delete_ContactEditViewModel(long jarg1);
  public final static native String ContactEditViewModel_GetName(long jarg1, ContactEditViewModel jarg1_);
  public final static native String ContactEditViewModel_GetDisplayName(long jarg1, ContactEditViewModel jarg1_);
  public final static native String ContactEditViewModel_GetNote(long jarg1, ContactEditViewModel jarg1_);
  public final static native long ContactEditViewModel_GetGroupID(long jarg1, ContactEditViewModel jarg1_);
  public final static native boolean ContactEditViewModel_IsEditableByMe(long jarg1, ContactEditViewModel jarg1_);
  /**
   * Argument order: object, group id pair, note string, then callback pair.
   */
  public final static native void ContactEditViewModel_UpdateContact(long jarg1, ContactEditViewModel jarg1_, long jarg2, PListGroupID jarg2_, String jarg3, long jarg4, ISingleErrorResultCallback jarg4_);
  /**
   * Argument order: object, email string, group id pair, note string, then callback pair.
   */
  public final static native void ContactEditViewModel_CreateContact(long jarg1, ContactEditViewModel jarg1_, String jarg2, long jarg3, PListGroupID jarg3_, String jarg4, long jarg5, ISingleErrorResultCallback jarg5_);
}
