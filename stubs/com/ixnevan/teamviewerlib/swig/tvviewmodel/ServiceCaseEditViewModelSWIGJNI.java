// Stands in for the native core's JNI class of the SWIG proxy ServiceCaseEditViewModel
// (tvviewmodel), as plain Java: the service case behind each handle is a ServiceCase object kept
// in SwigHandles; UpdateNote validates the note, keeps it and answers the callback.
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.ErrorCategory;
import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.commonviewmodel.swig.GenericError;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class ServiceCaseEditViewModelSWIGJNI {

  /**
   * One service case of the partner list.
   */
  public static final class ServiceCase {
    final int id;
    final String displayId;
    final int groupId;
    final String group;
    final int assigneeId;
    final String assignee;
    final String description;
    final String name;
    final boolean editableByMe;
    String note = "";

    public ServiceCase(int id, String displayId, int groupId, String group, int assigneeId, String assignee,
        String description, String name, boolean editableByMe) {
      this.id = id;
      this.displayId = displayId;
      this.groupId = groupId;
      this.group = group;
      this.assigneeId = assigneeId;
      this.assignee = assignee;
      this.description = description;
      this.name = name;
      this.editableByMe = editableByMe;
    }

    public synchronized String getNote() {
      return note;
    }
  }

  private static ServiceCase serviceCase(long cPtr) {
    return SwigHandles.lookup(cPtr, ServiceCase.class);
  }

  public static void delete_ServiceCaseEditViewModel(long cPtr) {
    SwigHandles.release(cPtr);
  }

  public static int ServiceCaseEditViewModel_GetID(long cPtr, ServiceCaseEditViewModel self) {
    ServiceCase sc = serviceCase(cPtr);
    return (sc != null) ? sc.id : 0;
  }

  public static String ServiceCaseEditViewModel_GetDisplayID(long cPtr, ServiceCaseEditViewModel self) {
    ServiceCase sc = serviceCase(cPtr);
    return (sc != null) ? sc.displayId : "";
  }

  public static int ServiceCaseEditViewModel_GetGroupID(long cPtr, ServiceCaseEditViewModel self) {
    ServiceCase sc = serviceCase(cPtr);
    return (sc != null) ? sc.groupId : 0;
  }

  public static String ServiceCaseEditViewModel_GetGroup(long cPtr, ServiceCaseEditViewModel self) {
    ServiceCase sc = serviceCase(cPtr);
    return (sc != null) ? sc.group : "";
  }

  public static int ServiceCaseEditViewModel_GetAssigneeID(long cPtr, ServiceCaseEditViewModel self) {
    ServiceCase sc = serviceCase(cPtr);
    return (sc != null) ? sc.assigneeId : 0;
  }

  public static String ServiceCaseEditViewModel_GetAssignee(long cPtr, ServiceCaseEditViewModel self) {
    ServiceCase sc = serviceCase(cPtr);
    return (sc != null) ? sc.assignee : "";
  }

  public static String ServiceCaseEditViewModel_GetDescription(long cPtr, ServiceCaseEditViewModel self) {
    ServiceCase sc = serviceCase(cPtr);
    return (sc != null) ? sc.description : "";
  }

  public static String ServiceCaseEditViewModel_GetName(long cPtr, ServiceCaseEditViewModel self) {
    ServiceCase sc = serviceCase(cPtr);
    return (sc != null) ? sc.name : "";
  }

  public static boolean ServiceCaseEditViewModel_IsEditableByMe(long cPtr, ServiceCaseEditViewModel self) {
    ServiceCase sc = serviceCase(cPtr);
    return sc != null && sc.editableByMe;
  }

  /**
   * An unknown case or a missing note is an invalid or missing parameter; a case that is not
   * editable by this account is refused. Otherwise the note is kept and the callback told of
   * success.
   */
  public static void ServiceCaseEditViewModel_UpdateNote(long cPtr, ServiceCaseEditViewModel self, String note, long callbackCPtr, ISingleErrorResultCallback callback) {
    ServiceCase sc = serviceCase(cPtr);
    ErrorCode error = null;
    if (sc == null)
      error = new ErrorCode(GenericError.InvalidParameter, "unknown service case");
    else if (note == null)
      error = new ErrorCode(GenericError.MissingParameter, "note missing");
    else if (!sc.editableByMe)
      error = new ErrorCode(ErrorCategory.InputValidationErrorCategory, 0, "service case is not editable");
    else
      synchronized (sc) {
        sc.note = note;
      }
    if (callback == null)
      return;
    if (error == null)
      callback.OnSuccess();
    else
      callback.OnError(error);
  }
}
