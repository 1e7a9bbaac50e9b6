/*
 * Receives the boolean outcome of a permission request.
 */
package app.resources;

public interface PermissionCallback
{
  void onPermissionResult(boolean hasPermission);
}
