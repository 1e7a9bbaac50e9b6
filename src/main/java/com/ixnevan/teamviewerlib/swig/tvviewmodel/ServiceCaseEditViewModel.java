/*
 * Wraps a native object for editing a service case, using the same address, ownership and delete()
 * lifecycle as ServiceCaseDetailsViewModel. Getters forward to ServiceCaseEditViewModelSWIGJNI
 * with the address and this wrapper. UpdateNote sends a note and reports completion through a
 * callback instead of a return value.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;

public class ServiceCaseEditViewModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ServiceCaseEditViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceCaseEditViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, clearing the flag first so a later
   * finalize() cannot free the same address again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ServiceCaseEditViewModelSWIGJNI.delete_ServiceCaseEditViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int GetID() {
    return ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetID(swigCPtr, this);
  }

  public String GetDisplayID() {
    return ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetDisplayID(swigCPtr, this);
  }

  public int GetGroupID() {
    return ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetGroupID(swigCPtr, this);
  }

  public String GetGroup() {
    return ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetGroup(swigCPtr, this);
  }

  public int GetAssigneeID() {
    return ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetAssigneeID(swigCPtr, this);
  }

  public String GetAssignee() {
    return ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetAssignee(swigCPtr, this);
  }

  public String GetDescription() {
    return ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetDescription(swigCPtr, this);
  }

  public String GetName() {
    return ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetName(swigCPtr, this);
  }

  public boolean IsEditableByMe() {
    return ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_IsEditableByMe(swigCPtr, this);
  }

  /**
   * The callback is passed both as its native address, which is 0 for null, and as the Java
   * object.
   */
  public void UpdateNote(String note, ISingleErrorResultCallback completed) {
    ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_UpdateNote(swigCPtr, this, note, ISingleErrorResultCallback.getCPtr(completed), completed);
  }

}
