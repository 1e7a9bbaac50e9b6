/*
 * Reports how a Web API assignment ended: success, or an error response that is null when no error
 * body could be read.
 */
package app.resources;

public interface AssignmentCallback {
  void onSuccess();

  void onError(ErrorResponse error);
}
