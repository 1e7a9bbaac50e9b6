/*
 * Forwards any change of a watched boolean setting to EcoModeSettings.notifyListener, ignoring
 * both values passed in.
 */
package app.resources;

class SettingChangeListener implements BooleanPairListener {
    final EcoModeSettings owner;

    SettingChangeListener(EcoModeSettings owner) {
        this.owner = owner;
    }

    @Override
    public void onPairChanged(boolean flag, boolean otherFlag) {
        owner.notifyListener();
    }
}
