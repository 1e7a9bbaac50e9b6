/*
 * Java handle for a native contact-details view model, holding the native object's address and a
 * flag for whether this wrapper owns it. Every query or action forwards that address, plus the
 * wrapper itself, to a matching static native method in ContactDetailsViewModelSWIGJNI. Native
 * results are turned into Java values: a group-id address becomes an owning PListGroupID, and an
 * int code becomes a ViewModelOnlineState. Ownership ends in delete, which finalize also calls.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListContactID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;

import java.math.BigInteger;

public class ContactDetailsViewModel {
  /**
   * Address of the native object; 0 means there is none or it has already been released.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native object itself.
   */
  private transient boolean swigCMemOwn;

  /**
   * Stores the address unchanged; with cMemoryOwn false, freeing is left to whoever created the
   * native object.
   */
  public ContactDetailsViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers hand this object to native calls; a null wrapper yields address 0.
   */
  public static long getCPtr(ContactDetailsViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs on garbage collection; because delete zeroes the pointer, an earlier explicit delete
   * makes this call do nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer thread and a caller cannot both free the object. If the wrapper
   * owns it, the flag is cleared, the native delete runs and the pointer becomes 0, so a second
   * call finds 0 and returns. If it does not own it, only the pointer is zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ContactDetailsViewModelSWIGJNI.delete_ContactDetailsViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetName() {
    // Passing this along with the address keeps the wrapper reachable during the native call, so
    // finalize cannot free the object mid-call.
    return ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetName(swigCPtr, this);
  }

  public String GetDisplayName() {
    return ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetDisplayName(swigCPtr, this);
  }

  public String GetAccountPictureUrl() {
    return ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public String GetNote() {
    return ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetNote(swigCPtr, this);
  }

  public PListGroupID GetGroupID() {
    // The native call returns the address of a new group-id object; passing true makes the
    // returned PListGroupID own it and free it on its own delete.
    return new PListGroupID(ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetGroupID(swigCPtr, this), true);
  }

  public boolean IsEditableByMe() {
    return ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_IsEditableByMe(swigCPtr, this);
  }

  public BigInteger GetChatEndPoint() {
    // The end point is carried as a BigInteger, so values beyond the signed long range still fit.
    return ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetChatEndPoint(swigCPtr, this);
  }

  public ViewModelOnlineState GetOnlineState() {
    return ViewModelOnlineState.swigToEnum(ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetOnlineState(swigCPtr, this));
  }

  public boolean ShowConnect() {
    return ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_ShowConnect(swigCPtr, this);
  }

  public boolean ShowConnectConfirm() {
    return ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_ShowConnectConfirm(swigCPtr, this);
  }

  public boolean ShowChatTo() {
    return ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_ShowChatTo(swigCPtr, this);
  }

  public boolean ShowFileTransfer() {
    return ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_ShowFileTransfer(swigCPtr, this);
  }

  public boolean IsOnline() {
    return ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_IsOnline(swigCPtr, this);
  }

  public boolean IsChatPossible() {
    return ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_IsChatPossible(swigCPtr, this);
  }

  public void RemoveContact(PListContactID id, ISingleErrorResultCallback successCallback) {
    // The id and callback each go over as an address plus object, and a null argument becomes
    // address 0. The result comes back through successCallback, not a return value.
    ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_RemoveContact(swigCPtr, this, PListContactID.getCPtr(id), id, ISingleErrorResultCallback.getCPtr(successCallback), successCallback);
  }

  public void RegisterForChanges(IGenericSignalCallback callback) {
    // The callback is handed to native code as an address plus object, so the native side can
    // signal changes later.
    ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_RegisterForChanges(swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

}
