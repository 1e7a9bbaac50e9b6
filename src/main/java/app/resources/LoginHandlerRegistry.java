package app.resources;

/**
 * Use this class to register a custom login handler factory to customize
 * the login handling.
 */
public class LoginHandlerRegistry {
  private static LoginHandlerFactory factory;

  /**
   * Register a custom login handler factory.
   * 
   * @param theFactory
   *     The factory which will be used to create the login handler.
   */
  public static void setFactory(LoginHandlerFactory theFactory) {
    factory = theFactory;
  }

  static LoginHandlerFactory getFactory() {
    return factory != null ? factory : new NullLoginHandlerFactory();
  }
}
