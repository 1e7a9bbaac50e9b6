/*
 * Holds the single registered SessionFactory in a static field. createSession delegates to it and
 * returns null when none is set, which makes the controller close.
 */
package app.resources;

public class SessionFactoryHolder {

    private static SessionFactory factory = null;

    public static void setFactory(SessionFactory factory) {
        SessionFactoryHolder.factory = factory;
    }

    public static Session createSession(Connection property, SessionController manager) {
        if (factory != null) {
            return factory.createSession(property, manager);
        }
        return null;
    }

}
