/*
 * Two-method contract for starting and stopping a component.
 */
package app.resources;

public interface SessionLifecycle {
    void start();

    void stop();
}
