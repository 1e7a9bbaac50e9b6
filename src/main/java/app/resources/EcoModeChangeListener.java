/*
 * Single callback that EcoModeSettings invokes when any setting it watches changes.
 */
package app.resources;

public interface EcoModeChangeListener {
    void onStateChanged();
}
