package app.resources;

/**
 * Forwards the permission result, then clears the owner's activation reference.
 */
class ScreenActivationCallback implements PermissionCallback
{
  final ScreenSharingRcMethod owner;
  final PermissionCallback callback;

  ScreenActivationCallback(ScreenSharingRcMethod a_owner, PermissionCallback a_callback)
  {
    owner = a_owner;
    callback = a_callback;
  }

  @Override
  public void onPermissionResult(boolean success) {
    callback.onPermissionResult(success);
    owner.activation = null;
  }
}
