package app.resources;

/**
 * Forwards the permission result, then drops the owner's registration reference.
 */
class ActivationCallback implements PermissionCallback
{
  final ExpandableAddonMethod owner;
  final PermissionCallback callback;

  ActivationCallback(ExpandableAddonMethod a_owner, PermissionCallback a_callback)
  {
    owner = a_owner;
    callback = a_callback;
  }

  @Override
  public void onPermissionResult(boolean success)
  {
    // The caller is notified first. The reference is cleared only after that.
    callback.onPermissionResult(success);
    owner.activation = null;
  }
}
