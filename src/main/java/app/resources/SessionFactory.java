/*
 * Builds the Session object for a connection once its controller has authenticated.
 */
package app.resources;

public interface SessionFactory {

    Session createSession(Connection property, SessionController manager);

}
