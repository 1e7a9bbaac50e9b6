/*
 * Receives an OnlineStateWatcher's single outcome: true on timeout, false when the target state
 * was reached.
 */
package app.resources;

public interface ResultCallback {
    void onResult(boolean timedout);
}
