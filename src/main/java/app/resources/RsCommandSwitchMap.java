/*
 * Maps the ordinals of three RemoteSupportCommandType constants to case numbers 1 to 3, leaving 0
 * for every other constant. Each assignment catches NoSuchFieldError, so a constant absent from
 * the enum at run time leaves its slot at 0 instead of failing class initialisation.
 */
package app.resources;

// Ordinal lookup table for switches over RemoteSupportCommandType
class RsCommandSwitchMap {
    static final int[] $SwitchMap$app$resources$RemoteSupportCommandType = new int[RemoteSupportCommandType.values().length];

    static {
        try {
            $SwitchMap$app$resources$RemoteSupportCommandType[RemoteSupportCommandType.RSCmdDiscoverModulesResponse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$resources$RemoteSupportCommandType[RemoteSupportCommandType.RSCmdDeviceInfo.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$app$resources$RemoteSupportCommandType[RemoteSupportCommandType.RSCmdSendAccessControls.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
