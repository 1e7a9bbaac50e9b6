package app.resources;

/**
 * Callback invoked when a stop notification arrives.
 */
public interface StopListener
{
    void onStop ();
}
