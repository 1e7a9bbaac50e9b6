package app.resources;

import com.getkeepsafe.relinker.ReLinker;

/**
 * This class is responsible for logging the ReLink process to the Logcat.
 */
public final class ScreenshotRelinkLogger implements ReLinker.Logger {

    // Methods ======================================================================================================

    @Override
    public void log(String message) {
        // Passes ReLinker messages to the log under the JNIScreenshotProcessor tag.
        Log2.info("JNIScreenshotProcessor", "ReLinker: " + message);
    }
}
