/*
 * Fallback used when no factory is registered; it returns null, so no login handler is created.
 */
package app.resources;

final class NullLoginHandlerFactory implements LoginHandlerFactory {
  @Override
  public AbstractLoginHandler create(SessionController remote, Connection properties) {
    return null;
  }

}
