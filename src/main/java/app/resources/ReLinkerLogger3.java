package app.resources;

import com.getkeepsafe.relinker.ReLinker;

/**
 * Logger forwarding ReLinker output to Log2.
 */
public final class ReLinkerLogger3 implements ReLinker.Logger {

    /**
     * Empty constructor.
     */
    public ReLinkerLogger3() {
    }

    @Override
    public void log(String msg) {
        // Every ReLinker message is logged at info level with a "ReLinker: " prefix.
        Log2.info("RemoteDesktopClient", "ReLinker: " + msg);
    }
}
