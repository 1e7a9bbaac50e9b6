/*
 * Passes a result callback on to a replaceable TargetListener, doing nothing while no listener is
 * set.
 */
package app.resources;

public class ActionForwarder implements RegistrationCallback
{
    private TargetListener target;

    public void setTarget (TargetListener listener)
    {
        target = listener;
    }

    @Override
    public void onResult ()
    {
        // The field is read once into a local so the null check and the call see the same listener
        // even if setTarget runs in between.
        TargetListener target = this.target;
        if (target != null)
        {
            target.onTriggered ();
        }
    }
}
