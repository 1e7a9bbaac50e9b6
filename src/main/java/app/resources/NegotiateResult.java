package app.resources;

/**
 * Represents the result of the version negotiation during an
 * authentication handshake
 */
public enum NegotiateResult {
  /** No problem happened, negotiation was a success*/
  Success,
  /** No valid version was received. Invalid data arrived.*/
  ProtocolError,
  /** An invalid version was received which is too old*/
  InvalidVersion
}
