/*
 * Records which of three remote support setup commands have arrived and reports readiness from
 * them.
 */
package app.resources;

class RsStateTracker {
    private boolean deviceInfoReceived = false;
    private boolean discoverModulesReceived = false;
    private boolean accessControlsReceived = false;

    void onCommand(RemoteSupportCommandType type) {
        switch (type) {
            case RSCmdDiscoverModulesResponse:
                discoverModulesReceived = true;
                break;

            case RSCmdDeviceInfo:
                deviceInfoReceived = true;
                break;

            case RSCmdSendAccessControls:
                accessControlsReceived = true;
                break;

            default:
                break;
        }
    }

    boolean isReady(int protocolVersion) {
        // Protocol versions 1 and below are ready at once, and newer ones need all three commands.
        // Example: version 2 with device info and modules but no access controls gives false. The
        // flags are never reset.
        return protocolVersion <= 1 || accessControlsReceived && discoverModulesReceived && deviceInfoReceived;
    }
}
