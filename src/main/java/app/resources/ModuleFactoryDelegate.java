/*
 * Decides for each module type whether ModuleFactory offers it.
 */
package app.resources;

public interface ModuleFactoryDelegate
{
  boolean isAvailable(ModuleType type);
}
