package app.resources;

/**
 * Callback invoked when a forwarded result arrives.
 */
public interface TargetListener
{
    void onTriggered ();
}
