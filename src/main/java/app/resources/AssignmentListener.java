/*
 * Callback that receives true or false when an assignment state changes.
 */
package app.resources;

public interface AssignmentListener
{
    public void onAssignmentChanged(boolean value);
}
