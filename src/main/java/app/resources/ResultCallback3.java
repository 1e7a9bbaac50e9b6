package app.resources;

/**
 * Listener of the EventHub: called with the event's type and its properties for each event of a
 * type it is registered for, on the thread that triggered the event.
 */
public interface ResultCallback3
{
	void onResult(EventType eventType, EventProperties properties);
}
