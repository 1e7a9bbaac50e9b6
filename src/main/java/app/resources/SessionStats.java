/*
 * Connection figures, overwritten on each ConnectionInfo message.
 */
package app.resources;

public class SessionStats {

    public String protocol = "";
    public long bytesSent = 0;
    public long bytesReceived = 0;

}
