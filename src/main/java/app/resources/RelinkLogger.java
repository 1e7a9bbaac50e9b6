package app.resources;

import com.getkeepsafe.relinker.ReLinker;

/**
 * This class is responsible to log the ReLink process to the Logcat.
 */
public final class RelinkLogger implements ReLinker.Logger {

    // Methods ======================================================================================================

    @Override
    public void log(String message) {
        // Passes ReLinker messages to the log under the JniRootServiceClient tag.
        Log2.info("JniRootServiceClient", "ReLinker: " + message);
    }
}
