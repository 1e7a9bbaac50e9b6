/*
 * Wraps a native service-case details object behind a raw address and forwards each getter and
 * action to a static native method in ServiceCaseDetailsViewModelSWIGJNI, passing the address and
 * this wrapper. The ownership flag decides whether delete(), called directly or from finalize(),
 * frees the native object; either way the address is zeroed afterwards. GetIcon turns the native
 * integer into an IconState, and RegisterForChanges hands an observer's address and wrapper to the
 * native side.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import java.math.BigInteger;

public class ServiceCaseDetailsViewModel {
  /**
   * Address of the native object; it becomes 0 once delete() has run.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native object itself.
   */
  private transient boolean swigCMemOwn;

  public ServiceCaseDetailsViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a missing object is passed on as a null address.
   */
  public static long getCPtr(ServiceCaseDetailsViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before calling the native destructor and zeroes the address
   * afterwards, so a second call, such as finalize() after an explicit delete(), frees nothing
   * twice. Being synchronized keeps two threads from both acting on the old address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ServiceCaseDetailsViewModelSWIGJNI.delete_ServiceCaseDetailsViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int GetID() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetID(swigCPtr, this);
  }

  public String GetDisplayID() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetDisplayID(swigCPtr, this);
  }

  public String GetPassword() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetPassword(swigCPtr, this);
  }

  public int GetGroupID() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetGroupID(swigCPtr, this);
  }

  public String GetGroup() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetGroup(swigCPtr, this);
  }

  public int GetAssigneeID() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetAssigneeID(swigCPtr, this);
  }

  public String GetAssignee() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetAssignee(swigCPtr, this);
  }

  public String GetDescription() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetDescription(swigCPtr, this);
  }

  public String GetName() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetName(swigCPtr, this);
  }

  /**
   * Throws IllegalArgumentException when the native integer matches none of the values 0 to 2.
   */
  public ServiceCaseDetailsViewModel$IconState GetIcon() {
    return ServiceCaseDetailsViewModel$IconState.swigToEnum(ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetIcon(swigCPtr, this));
  }

  public boolean ShowTakeOver() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_ShowTakeOver(swigCPtr, this);
  }

  public boolean ShowConnect() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_ShowConnect(swigCPtr, this);
  }

  public boolean ShowChatTo() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_ShowChatTo(swigCPtr, this);
  }

  public boolean IsEditableByMe() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_IsEditableByMe(swigCPtr, this);
  }

  public boolean IsCloseAllowed() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_IsCloseAllowed(swigCPtr, this);
  }

  public BigInteger GetChatEndPoint() {
    return ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetChatEndPoint(swigCPtr, this);
  }

  public void TakeOver() {
    ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_TakeOver(swigCPtr, this);
  }

  public void CloseCase() {
    ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_CloseCase(swigCPtr, this);
  }

  /**
   * Passes the observer's native address, which is 0 for null, together with the Java observer
   * itself.
   */
  public void RegisterForChanges(IGenericSignalCallback observer) {
    ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_RegisterForChanges(swigCPtr, this, IGenericSignalCallback.getCPtr(observer), observer);
  }

}
