package app.resources;

/**
 * What a session's state change is handed to its message listeners as.
 */
public interface StateListener
{
}
