/*
 * Java handle for a native contact-edit view model, with the same pointer and ownership handling
 * as the details wrapper. Read accessors return the contact's current fields, and the group id
 * comes back as an owning PListGroupID. UpdateContact and CreateContact pass strings directly and
 * objects as address/object pairs. They report their outcome only through the supplied callback.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;

public class ContactEditViewModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the native object or only forgets it.
   */
  public ContactEditViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ContactEditViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before the native delete and zeroes the pointer afterwards, so repeated calls
   * from users or finalize free the object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ContactEditViewModelSWIGJNI.delete_ContactEditViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetName() {
    return ContactEditViewModelSWIGJNI.ContactEditViewModel_GetName(swigCPtr, this);
  }

  public String GetDisplayName() {
    return ContactEditViewModelSWIGJNI.ContactEditViewModel_GetDisplayName(swigCPtr, this);
  }

  public String GetNote() {
    return ContactEditViewModelSWIGJNI.ContactEditViewModel_GetNote(swigCPtr, this);
  }

  public PListGroupID GetGroupID() {
    // true transfers ownership of the returned native group id to the new Java wrapper.
    return new PListGroupID(ContactEditViewModelSWIGJNI.ContactEditViewModel_GetGroupID(swigCPtr, this), true);
  }

  public boolean IsEditableByMe() {
    return ContactEditViewModelSWIGJNI.ContactEditViewModel_IsEditableByMe(swigCPtr, this);
  }

  public void UpdateContact(PListGroupID groupID, String note, ISingleErrorResultCallback successCallback) {
    // A null groupID or callback is sent as address 0 alongside the null object.
    ContactEditViewModelSWIGJNI.ContactEditViewModel_UpdateContact(swigCPtr, this, PListGroupID.getCPtr(groupID), groupID, note, ISingleErrorResultCallback.getCPtr(successCallback), successCallback);
  }

  public void CreateContact(String email, PListGroupID groupID, String note, ISingleErrorResultCallback successCallback) {
    // Unlike UpdateContact, this also takes an email, placed before the group id in the native
    // argument order.
    ContactEditViewModelSWIGJNI.ContactEditViewModel_CreateContact(swigCPtr, this, email, PListGroupID.getCPtr(groupID), groupID, note, ISingleErrorResultCallback.getCPtr(successCallback), successCallback);
  }

}
