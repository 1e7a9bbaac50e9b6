/*
 * Forwards ReLinker's loading messages to Log2.info under the NativeLibExt tag, each prefixed
 * "ReLinker: ".
 */
package app.resources;

import com.getkeepsafe.relinker.ReLinker;

/**
 * Logger for ReLinker.
 */
public final class NativeLibExtLogger implements ReLinker.Logger {

    @Override
    public void log(String message) {
        Log2.info("NativeLibExt", "ReLinker: " + message);
    }
}
