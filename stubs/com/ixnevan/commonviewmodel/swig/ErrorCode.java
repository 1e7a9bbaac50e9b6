// Stands in for the native core's SWIG proxy of ErrorCode (commonviewmodel): the error that a
// view model reports through OnError. The category, id and message are kept in Java.
package com.ixnevan.commonviewmodel.swig;

public class ErrorCode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private final ErrorCategory category;
  private final int errorId;
  private final String message;

  /**
   * Wraps an error that a stand-in registered under cPtr; an unknown pointer gives an unknown
   * error without message.
   */
  public ErrorCode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    ErrorCode known = SwigHandles.lookup(cPtr, ErrorCode.class);
    category = (known != null) ? known.category : ErrorCategory.UnknownErrorCategory;
    errorId = (known != null) ? known.errorId : GenericError.UnknownError.swigValue();
    message = (known != null) ? known.message : "";
  }

  public ErrorCode(ErrorCategory category, int errorId, String message) {
    this.category = (category != null) ? category : ErrorCategory.UnknownErrorCategory;
    this.errorId = errorId;
    this.message = (message != null) ? message : "";
    swigCPtr = SwigHandles.registerSelf(this);
    swigCMemOwn = true;
  }

  /**
   * A generic error (category GenericErrorCategory) with the given id.
   */
  public ErrorCode(GenericError error, String message) {
    this(ErrorCategory.GenericErrorCategory, error.swigValue(), message);
  }

  public static long getCPtr(ErrorCode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SwigHandles.release(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ErrorCategory GetErrorCategory() {
    return category;
  }

  public int GetErrorId() {
    return errorId;
  }

  public String GetErrorMessage() {
    return message;
  }

  @Override
  public String toString() {
    return category + "/" + errorId + (message.isEmpty() ? "" : ": " + message);
  }
}
