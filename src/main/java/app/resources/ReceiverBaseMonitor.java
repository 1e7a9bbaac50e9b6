package app.resources;

/**
 * Base class for monitoring properties based on globally dispatched
 * {@link Intent} objects. 
 *
 */
public abstract class ReceiverBaseMonitor extends Monitor {

}
