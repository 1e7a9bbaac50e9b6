/*
 * Callback contract with three no-argument notifications: started, stopped and failed.
 */
package app.resources;

public interface SessionStateListener4 {
    void onStarted();
    void onStopped();
    void onFailed();
}
