/*
 * Receives the outcome of the mobile wake request and only logs whether it succeeded or failed.
 */
package app.resources;

final class EcoModeSettingsCallback extends SimpleResultCallbackBase {
    @Override
    protected void onError() {
        Log2.error("EcoModeSettingsHelper", "Setting could not be initialized");
    }

    @Override
    protected void onSuccess() {
        Log2.info("EcoModeSettingsHelper", "Setting initialized");
    }
}
