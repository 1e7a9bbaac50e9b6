/*
 * Message listener, installed by the session's constructor, that passes only BandwidthReport
 * commands to the session's connectivity rating and ignores all other messages.
 */
package app.resources;

final class BandwidthReportListener implements SessionListener2 {
    final SessionIncomingRemoteSupport session;

    BandwidthReportListener(SessionIncomingRemoteSupport sessionIncomingRemoteSupport) {
        this.session = sessionIncomingRemoteSupport;
    }

    @Override
    public void onMessage(SessionCommandView sessionCommandView) {
        if (sessionCommandView.getCommand() == SessionCommand.BandwidthReport) {
            this.session.connectivityRating.handleCommand(sessionCommandView);
        }
    }
}
