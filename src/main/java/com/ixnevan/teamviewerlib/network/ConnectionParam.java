package com.ixnevan.teamviewerlib.network;

import com.ixnevan.teamviewerlib.swig.tvmodellocator.ClientConnectorAndroid$ConnectionParam;

import java.util.BitSet;

/**
 * Result of asking the network for a connection to a partner: the status of the request and, when
 * it succeeded, the parameters the session runs with.
 */
public class ConnectionParam {
    /** "Success" when the connection was granted; otherwise the reason it was not. */
    public String status = "";

    public int numericId = 0;
    public String password = "";

    public int port = 0;
    public int timeout = 0;
    public int quality = 0;
    public int speed = 0;
    public int width = 0;
    public int height = 0;
    public boolean autoConnect = false;

    /** Flag sets handed to the license/feature store before the session is built. */
    public BitSet flagsA = new BitSet();
    public BitSet flagsB = new BitSet();

    public ConnectionParam() {
    }

    /** Copies the outcome the client connector reported for the last connection request. */
    public ConnectionParam(ClientConnectorAndroid$ConnectionParam params) {
        if (params == null) {
            status = null;
            return;
        }
        status = params.getStatus();
        numericId = params.getNumericId();
        password = params.getPassword();
        port = params.getPort();
        timeout = params.getTimeout();
        quality = params.getQuality();
        speed = params.getSpeed();
        width = params.getWidth();
        height = params.getHeight();
        autoConnect = params.getAutoConnect();
        flagsA = BitSet.valueOf(new long[]{params.getFlagsA()});
        flagsB = BitSet.valueOf(new long[]{params.getFlagsB()});
    }

    public boolean isSuccess() {
        return "Success".equals(status);
    }

    @Override
    public String toString() {
        return "ConnectionParam[status=" + status + ", id=" + numericId + ", port=" + port
                + ", timeout=" + timeout + ", quality=" + quality + ", speed=" + speed
                + ", size=" + width + "x" + height + ", autoConnect=" + autoConnect + "]";
    }
}
