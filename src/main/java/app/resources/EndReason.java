package app.resources;

/**
 * Possible end reasons.
 */
public enum EndReason {
  /**
   * Why a connection ended; undefined when unknown.
   */
  undefined,
  local,
  partner,
  timeout,
  network
}
