package app.resources;

/**
 * Forwards, and resets onPermissionResult callbacks.
 */
class ActivationResultForwarder implements PermissionCallback {

    final PermissionCallback callback;
    final SamsungKnoxCaptureMethod method;

    /**
     * @param method   Knox capture method to reset the permission result callback.
     * @param callback Callback to forward.
     */
    ActivationResultForwarder(SamsungKnoxCaptureMethod method,
                              PermissionCallback callback) {
        this.method = method;
        this.callback = callback;
    }

    @Override
    public void onPermissionResult(boolean hasPermission) {
        // The result is forwarded first; afterwards the stored activation is cleared, so the next
        // permission request needs a new isActive.
        callback.onPermissionResult(hasPermission);
        method.activation = null;
    }
}
