/*
 * Holds a weak reference to a ConnectionCallback together with a flag and a counter. isHolding
 * compares by identity, and returns false for a null argument or once the referent has been
 * collected.
 */
package app.resources;

import java.lang.ref.WeakReference;

//------------------------------------------------------------------------------
class WeakRefHolder
{
    //
    //******************************************************
    // Members
    //******************************************************
    boolean flag             = false;
    int count               = 0;
    WeakReference<ConnectionCallback> ref;

    //
    //******************************************************
    // Methods
    //******************************************************
    boolean isHolding(ConnectionCallback obj)
    {
        if(obj != null)
        {
            return (this.ref.get() == obj);
        }
        return false;
    }
}
