package app.resources;

/**
 * All possible connection states.
 */
public enum ConnectionState2 {
  /**
   * Connection lifecycle, in order from setup to ended.
   */
  undefined,
  setup,
  run,
  teardown,
  teardownpending,
  ended

}
