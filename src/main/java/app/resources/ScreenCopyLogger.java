package app.resources;

/**
 * Logger for ReLinker.
 */
public final class ScreenCopyLogger implements LogListener {

    @Override
    public void log(String message) {
        // Each message is tagged "ScreenCopy" so it can be told apart from other loader logs.
        ThirdPartyLog.info("ScreenCopy", "ReLinker: " + message);
    }
}
