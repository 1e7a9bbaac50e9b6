package app.resources;

/**
 * Logger for ReLinker.
 */
public final class NativeLibExtLogger implements LogListener {

    @Override
    public void log(String message) {
        // Each message is tagged "NativeLibExt" so it can be told apart from other loader logs.
        ThirdPartyLog.info("NativeLibExt", "ReLinker: " + message);
    }
}
