/*
 * Callback that receives the new ConnectivityLevel when connection quality changes.
 */
package app.resources;

public interface ConnectivityListener {
    void onConnectivityChanged(ConnectivityLevel conLevel);
}
