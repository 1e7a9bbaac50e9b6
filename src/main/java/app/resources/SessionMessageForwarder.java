/*
 * Receives session messages from the inter-process connector and passes on only those whose packet
 * header session id equals the controller's sessionId, calling handleSessionMessage; all others
 * are ignored.
 */
package app.resources;

class SessionMessageForwarder implements EventListener {

    final SessionController controller;

    SessionMessageForwarder(SessionController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onEvent(SessionCommandView msg) {
        int sessionId = msg.readInt(PacketHeaderField.TeamViewerSessionID).value;
        if (sessionId == controller.sessionId) {
            controller.handleSessionMessage(msg);
        }
    }

}
