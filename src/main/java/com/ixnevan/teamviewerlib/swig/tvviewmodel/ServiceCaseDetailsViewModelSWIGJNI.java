/*
 * Declares the static native functions that ServiceCaseDetailsViewModel calls. Each takes the
 * native object's address as a long plus the Java wrapper, and returns a primitive, String or
 * BigInteger straight back to the wrapper. Only delete_ServiceCaseDetailsViewModel takes the
 * address alone.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import java.math.BigInteger;

public class ServiceCaseDetailsViewModelSWIGJNI {
  /**
   * The wrapper passes its swigCPtr here, and that value is 0 after delete().
   */
  public final static native int ServiceCaseDetailsViewModel_GetID(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native String ServiceCaseDetailsViewModel_GetDisplayID(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native String ServiceCaseDetailsViewModel_GetPassword(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native int ServiceCaseDetailsViewModel_GetGroupID(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native String ServiceCaseDetailsViewModel_GetGroup(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native int ServiceCaseDetailsViewModel_GetAssigneeID(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native String ServiceCaseDetailsViewModel_GetAssignee(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native String ServiceCaseDetailsViewModel_GetDescription(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native String ServiceCaseDetailsViewModel_GetName(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  /**
   * Returns the icon state as a plain int, which the wrapper converts with IconState.swigToEnum.
   */
  public final static native int ServiceCaseDetailsViewModel_GetIcon(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native boolean ServiceCaseDetailsViewModel_ShowTakeOver(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native boolean ServiceCaseDetailsViewModel_ShowConnect(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native boolean ServiceCaseDetailsViewModel_ShowChatTo(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native boolean ServiceCaseDetailsViewModel_IsEditableByMe(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native boolean ServiceCaseDetailsViewModel_IsCloseAllowed(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native BigInteger ServiceCaseDetailsViewModel_GetChatEndPoint(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native void ServiceCaseDetailsViewModel_TakeOver(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  public final static native void ServiceCaseDetailsViewModel_CloseCase(long jarg1, ServiceCaseDetailsViewModel jarg1_);
  /**
   * Takes two address and object pairs: the view model's and the callback's, where the callback's
   * address comes from IGenericSignalCallback.getCPtr.
   */
  public final static native void ServiceCaseDetailsViewModel_RegisterForChanges(long jarg1, ServiceCaseDetailsViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  /**
   * The wrapper calls this at most once per owned address, clearing its ownership flag before the
   * call.
   */
  public final static native void delete_ServiceCaseDetailsViewModel(long jarg1);
}
