/*
 * Passes the screen-sharing permission result to the caller's callback, then clears the module's
 * registration field so isSupported or setPermissionCallback won't unregister it again.
 */
package app.resources;

class ScreenSharingCallbackWrapper implements PermissionCallback {
    final RcMethodAddonV1Lollipop owner;
    final PermissionCallback callback;

    ScreenSharingCallbackWrapper(RcMethodAddonV1Lollipop owner, PermissionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onPermissionResult(boolean result) {
        this.callback.onPermissionResult(result);
        this.owner.screenSharingEvents = null;
    }
}
