package app.resources;

/**
 * Logs the outcome of enabling mobile wake.
 */
final class EcoModeSettingsCallback extends SimpleResultCallbackBase {
    @Override
    protected void onError() {
        Logger.error("EcoModeSettingsHelper", "Setting could not be initialized");
    }

    @Override
    protected void onSuccess() {
        Logger.info("EcoModeSettingsHelper", "Setting initialized");
    }
}
