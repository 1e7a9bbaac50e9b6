package app.resources;

/**
 * Provides the minimum and current protocol versions.
 */
class ProtocolVersions {

  /**
   * @return The lowest remote protocol version that is accepted during negotiation.
   */
  public static int getMinVersion() {
    return 6;
  }

  /**
   * @return The protocol version of this build, depending on the product.
   */
  public static int getCurrentVersion() {
    int protocolVersion = 6;
    if (ProductFlags.isScreenSharingSDK)
      protocolVersion = 9;
    else if (ProductFlags.isBlackBerry)
      protocolVersion = 10;
    else if (ProductFlags.isHost)
      protocolVersion = 11;
    return protocolVersion;
  }
}
