package app.resources;

/**
 * Object that holds a {@link ConnectionState2} state.
 */
public interface StateHolder {
  /**
   * Get connection state.
   * 
   * @return state
   */
  ConnectionState2 getState2();

}
