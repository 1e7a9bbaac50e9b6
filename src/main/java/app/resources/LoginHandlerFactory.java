package app.resources;

/**
 * Implement this interface and register it to a {@link LoginHandlerRegistry}.
 */
public interface LoginHandlerFactory {
  /**
   * Create an instance of an {@link AbstractLoginHandler} sub class. Return null if
   * no login handler shall be used.
   * 
   * @param remote
   *     The {@link SessionController} for which the login handler is created
   * @param properties
   *     The connection properties of the session controller
   * @return The login handler or null
   */
  public AbstractLoginHandler create(SessionController remote, Connection properties);
}
