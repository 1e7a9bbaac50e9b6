/*
 * Shows a nudge notification when the remote side sends RSCmdNudge, and removes notification 3
 * when the module stops.
 */
package app.resources;

class NudgeModule extends RemoteSupportModule {

    public NudgeModule() {
        super(ModuleType.Nudge, 1L);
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
        // cancel notification
        NotificationHelper.removeNotification(3);
        return true;
    }

    @Override
    public boolean handleCommand(MeetingCommandWithType cmd) {
        // The base class sees each command first; only RSCmdNudge is handled here.
        if (super.handleCommand(cmd)) return true;

        boolean handled = true;
        switch (cmd.getType()) {
            case RSCmdNudge:
                triggerNudgeNotification();
                break;

            default:
                handled = false;
                break;
        }

        return handled;
    }

    private void triggerNudgeNotification() {
        // Raises a MajorNews-level info with the nudge icon and the nudge notification title
        // string.
        triggerIconInfo(RsInfoLevel.MajorNews, RsInfoIcon.Nudge, StringIds.tv_rs_nudge_notification_title);
    }
}
