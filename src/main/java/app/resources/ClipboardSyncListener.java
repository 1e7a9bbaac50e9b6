/*
 * Forwards local clipboard text to the partner: each non-empty change becomes a clipboard command
 * carrying the text, sent through the owning session. Null or empty text is dropped.
 */
package app.resources;

class ClipboardSyncListener implements ClipboardTextListener {

    final RemoteSupportSession session;

    ClipboardSyncListener(RemoteSupportSession session) {
        this.session = session;
    }

    @Override
    public void onTextChanged(String text) {
        if(!HelperFunctions.isNullOrEmpty(text)) {
            // Only the length is logged, never the text itself.
            Log2.infof("AbstractRemoteSupportSession", "sending clipboard data. content length: %d", text.length());
            ParticipantCommandView cmd = ParticipantCommandFactory.createCommand(TVCommand.TVCmdClipboard);

            cmd.writeString(TextFields.Text, text);

            session.sendCommand(cmd, true);
        }
    }

}
