package app.resources;

/**
 * Session statistic ids from 1 to 13; each byte value is a fixed wire key.
 */
public enum SessionStatistics implements ByteValued {
    BytesSent(1),
    BytesReceived(2),
    ConnectionProtocol(3),
    RemoteLicense(4),
    LocalLicense(5),
    IsDirectLANConnection(6),
    TimeOutSecs(7),
    LocalGUID(8),
    RemoteGUID(9),
    UsedLicense(10),
    ConnectedToLANIp(11),
    CusSatisfactionGUID(12),
    Duration(13);


    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    SessionStatistics(int id) {
        _id = (byte) id;
    }

    /**
     * returns the id value
     *
     * @return Id
     */
    @Override
    public final byte getValue() {
        return _id;
    }
}
