/*
 * Forwards ReLinker's loading messages to Log2.info under the ScreenCopy tag, each prefixed
 * "ReLinker: ".
 */
package app.resources;

import com.getkeepsafe.relinker.ReLinker;

/**
 * Logger for ReLinker.
 */
public final class ScreenCopyLogger implements ReLinker.Logger {

    @Override
    public void log(String message) {
        Log2.info("ScreenCopy", "ReLinker: " + message);
    }
}
