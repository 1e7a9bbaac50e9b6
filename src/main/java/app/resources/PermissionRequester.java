package app.resources;

/**
 * Lets callers check a permission, see whether a request is still pending, and get notified of the
 * answer.
 */
public interface PermissionRequester
{
  /**
   * Retrieve if this device offers this activation.
   *
   * @return {@code true} if the activation is available here, {@code false} otherwise.
   */
  boolean isAvailable();

  /**
   * The callback is told the answer when a pending request is resolved.
   */
  void setPermissionCallback(PermissionCallback callback);

  /**
   * Is the permission currently pending?
   * @return {@code true} if a pending Permission exists, {@code false} otherwise.
   */
  boolean isPending();
}
