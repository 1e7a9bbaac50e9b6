/*
 * Holds one optional StopListener and calls its onStop when notifyListener is invoked, doing
 * nothing while none is set.
 */
package app.resources;

public class ActionNotifier
{
    private StopListener listener;

    public void setListener (StopListener stopListener)
    {
        listener = stopListener;
    }

    void notifyListener ()
    {
        // Reading the field once keeps the null check and the call on the same listener.
        StopListener listener = this.listener;
        if (listener != null)
        {
            listener.onStop ();
        }
    }
}
