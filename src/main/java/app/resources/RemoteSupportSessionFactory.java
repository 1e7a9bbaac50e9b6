/*
 * Builds an incoming remote-support session only for RemoteSupport connections and returns null
 * for any other connection type.
 */
package app.resources;

public class RemoteSupportSessionFactory implements SessionFactory {
  @Override
  public Session createSession(Connection connection, SessionController controller) {
    if (connection.type == ConnectionMode.RemoteSupport) {
      return new SessionIncomingRemoteSupport(controller);
    } else {
      return null;
    }
  }
}
