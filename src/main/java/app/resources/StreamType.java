package app.resources;

/**
 * The kinds of data stream of a session. The numbers are those of the native core's stream types
 * (the values are passed to it when a stream is registered or its features are asked for, and come
 * back in the stream events): 0 to 8 the default streams, as in {@link DefaultStreamType}, then the
 * remote-support and audio streams.
 */
public enum StreamType {
    UnknownStream(0),
    DefaultStream_Misc(2),

    StreamType_RemoteSupport(20),
    StreamType_RS_Legacy(21),
    StreamType_RS_Misc(22),
    StreamType_RS_Monitoring(23),
    StreamType_RS_Apps(24),
    StreamType_RS_Processes(25),
    StreamType_RS_Configuration(26),
    StreamType_RS_Logs(27),
    StreamType_RS_Screenshot(28),
    StreamType_RS_Chat(29),

    StreamType_RemoteAudio(40),
    StreamType_RemoteAudioControl(41);

    private final int value;

    StreamType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * @return The stream type with this number, or {@link #UnknownStream} if there is none.
     */
    public static StreamType fromValue(int value) {
        for (StreamType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UnknownStream;
    }
}
