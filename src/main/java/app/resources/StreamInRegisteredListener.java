/*
 * Reacts to incoming-stream registration events. For any remote-support stream type, it reads the
 * stream id and required features from the event and asks the session's statistics to subscribe
 * the stream if supported, ignoring other types. The session registers this listener in start()
 * and unregisters it in onReset().
 */
package app.resources;

final class StreamInRegisteredListener implements ResultCallback3 {
    final SessionIncomingRemoteSupport session;

    StreamInRegisteredListener(SessionIncomingRemoteSupport sessionIncomingRemoteSupport) {
        this.session = sessionIncomingRemoteSupport;
    }

    @Override
    public void onResult(EventType eventType, EventProperties eventProperties) {
        StreamType from = StreamType.fromValue(eventProperties.getInt(EventParameter.EPARAM_STREAM_TYPE));
        switch (from) {
            case StreamType_RS_Legacy:
            case StreamType_RemoteSupport:
            case StreamType_RS_Misc:
            case StreamType_RS_Monitoring:
            case StreamType_RS_Apps:
            case StreamType_RS_Processes:
            case StreamType_RS_Configuration:
            case StreamType_RS_Logs:
            case StreamType_RS_Screenshot:
            case StreamType_RS_Chat:
                int streamId = eventProperties.getInt(EventParameter.EPARAM_STREAM_ID);
                int requiredFeatures = eventProperties.getInt(EventParameter.EPARAM_STREAM_REQUIRED_FEATURES);
                Log2.debug("SessionIncomingRemoteSupport", "Subscribing " + from + "(" + streamId + ")");
                // subscribeStreamIfSupported decides, using the required features, whether the
                // subscription happens.
                this.session.getStatistics().subscribeStreamIfSupported(streamId, from, requiredFeatures);
                return;
            default:
                return;
        }
    }
}
