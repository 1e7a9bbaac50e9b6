/*
 * Once the outgoing remote-support stream is registered, replays the request-session command the
 * session buffered while the stream had no id, then clears and drops the buffer.
 */
package app.resources;

final class StreamOutRegisteredListener implements ResultCallback3 {
    final SessionIncomingRemoteSupport session;

    StreamOutRegisteredListener(SessionIncomingRemoteSupport sessionIncomingRemoteSupport) {
        this.session = sessionIncomingRemoteSupport;
    }

    @Override
    public void onResult(EventType eventType, EventProperties eventProperties) {
        if (eventProperties.getInt(EventParameter.EPARAM_STREAM_TYPE) == StreamType.StreamType_RemoteSupport.getValue()) {
            // Holding pendingRequestLock, which handleRequestSession takes again reentrantly,
            // makes another caller's handleRequestSession wait until this replay finishes.
            synchronized (this.session.pendingRequestLock) {
                if (this.session.pendingRequestSession != null) {
                    Log2.info("SessionIncomingRemoteSupport", "Stream out registered: Deliver pending RSCmdRequestSession");
                    this.session.handleRequestSession(this.session.pendingRequestSession);
                    this.session.pendingRequestSession.clearBuffer();
                    this.session.pendingRequestSession = null;
                }
            }
        }
    }
}
