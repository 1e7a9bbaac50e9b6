/*
 * Action handed to ServerModule.requestStart to be executed later.
 */
package app.resources;

public interface ModuleAction
{
  void execute();
}
