/*
 * Receives clipboard text from the remote side, stores it in the shared TvClipboard and raises an
 * info message; stopping clears that text.
 */
package app.resources;

import java.util.Collections;
import java.util.List;

class ClipboardModule extends RemoteSupportModule<MiscFeature> {

    public ClipboardModule() {
        // With ProductFlags.isScreenSharingSDK set, the base class gets 3 and the
        // extended-clipboard feature; otherwise it gets 1 and an empty feature list.
        super(
                ModuleType.Clipboard,
                ProductFlags.isScreenSharingSDK ? 3L : 1L,
                ProductFlags.isScreenSharingSDK
                        ? getExtendedClipboardTypes()
                        : Collections.<MiscFeature>emptyList(),
                MiscFeature.class);
    }

    @Override
    protected boolean canInitialize() {
        return true;
    }

    @Override
    protected boolean canStart() {
        return true;
    }

    @Override
    protected boolean canStop() {
        // Clearing on stop leaves no remote text in the clipboard after the module ends.
        TvClipboard.getInstance().clearText();

        return true;
    }

    @Override
    public boolean handleTvCommand(ParticipantCommandView cmd) {
        // The base class gets the first chance at each command; only TVCmdClipboard is handled
        // here.
        if (super.handleTvCommand(cmd)) return true;

        boolean handled = true;
        switch (cmd.getCommand()) {
            case TVCmdClipboard:
                handleClipboardText(cmd);
                break;
            default:
                handled = false;
                break;
        }

        return handled;
    }

    @Override
    public boolean handleCommand(MeetingCommandWithType cmd) {
        if (super.handleCommand(cmd)) return true;

        return false;
    }

    private void handleClipboardText(ParticipantCommandView cmd) {
        StringValue textValue = cmd.readString(TextFields.Text);

        // A type above zero marks the text field as present; an absent field is logged and the
        // clipboard is left unchanged.
        if (textValue.type > 0) {
            TvClipboard.getInstance().setText(textValue.payload);
            triggerInfo(RsInfoLevel.Info, StringIds.tv_rs_event_clipboard);
        } else {
            Log2.error("ModuleClipboard", "received clipboard with no text");
        }
    }

    private static List<MiscFeature> getExtendedClipboardTypes() {
        return Collections.singletonList(MiscFeature.MC_EXTENDED_CLIPBOARD);
    }
}
