/*
 * Supplies the application listener that SingletonManager creates at startup.
 */
package app.resources;

public interface SingletonManagerFactory
{
  SessionStateListener4 createSingletonManager();
}
