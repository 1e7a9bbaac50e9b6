/*
 * Callback that receives a SessionCommandView result through onEvent.
 */
package app.resources;

public interface EventListener {

  void onEvent(SessionCommandView result);
}
