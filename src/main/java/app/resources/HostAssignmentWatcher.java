/*
 * Connects EventHub's host-assignment started and stopped events to a single AssignmentListener.
 * The two callbacks are created with the object and stay fixed. Each one logs the event and calls
 * the listener currently set, with true for started and false for stopped, so a later setListener
 * changes who is told without new callbacks being created.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;

public class HostAssignmentWatcher
{
    AssignmentListener listener;

    private final ResultCallback3 startedListener = new ResultCallback3() 
        {
            @Override
            public void onResult(EventType event, EventProperties props) 
            {
                Log2.info("HostAssignmentWatcher", "Assignment started");

                // The field is read once, so a listener replaced or cleared concurrently cannot
                // lead to a call on null.
                AssignmentListener current = HostAssignmentWatcher.this.listener;

                if (current != null) {
                    current.onAssignmentChanged(true);
                }
            }
        };

    private final ResultCallback3 stoppedListener = new ResultCallback3() 
        {
            @Override
            public void onResult(EventType eventType, EventProperties props) 
            {
                Log2.info("HostAssignmentWatcher", "Assignment stopped");

                AssignmentListener current = HostAssignmentWatcher.this.listener;

                if (current != null) {
                    current.onAssignmentChanged(false);
                }
            }
        };
        
    /**
     * Each call registers both callbacks with the hub again. Passing null stops the notifications
     * but still registers.
     */
    public void setListener(AssignmentListener listener)
    {
        this.listener = listener;
        EventHub hub = EventHub.getInstance();

        hub.registerEventListener(startedListener, EventType.EVENT_HOST_ASSIGNMENT_STARTED);
        hub.registerEventListener(stoppedListener, EventType.EVENT_HOST_ASSIGNMENT_STOPPED);
    }
}
