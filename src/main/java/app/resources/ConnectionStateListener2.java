/*
 * Receives tracker states: the first call comes straight from setListener, and later calls come
 * through TaskExecutor.MAIN.
 */
package app.resources;

public interface ConnectionStateListener2 {
    void onStateChanged(ConnectionState state);
}
