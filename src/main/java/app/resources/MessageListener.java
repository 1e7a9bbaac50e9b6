package app.resources;

/**
 * Interface used to handle received messages.
 */
public interface MessageListener {
  /**
   * Handles the received message.
   *
   * @param msg
   *      message that was received.
   */
  void handleMessage(StateListener msg);
}
