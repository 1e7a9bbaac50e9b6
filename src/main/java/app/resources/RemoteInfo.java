/*
 * Merges capability and state reports from the remote partner into public fields and then notifies
 * Observable observers. applyInfo reads each ClientCapability from a ParticipantCommandView and
 * overwrites a field only when the read reports its value as present, so absent entries keep
 * earlier values across calls. Some entries are forwarded instead of stored: input blocking and
 * auto lock go to the current session's RemoteSettings, and login and screen-lock states are
 * mirrored into lockState. After reading, the major version is parsed from version to decide
 * protocol support.
 */
package app.resources;

import android.text.TextUtils;

import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

import java.util.Observable;

/**
 * Holds the capabilities and state reported by the remote partner.
 */
public class RemoteInfo extends Observable {

    public int dyngateId = 0; // DynGate ID

    public int operatingSystem = 0;

    public boolean canDragDropFiletransfer = false;
    public boolean canUpdate = false;
    public boolean canDisableInput = false;
    public boolean canCtrlAltDel = false;
    public boolean canRemoteSysinfo = false;
    public boolean canLockWorkstation = false;
    public boolean canDisableInput2 = false;
    public String version;
    public int majorVersion = 0;
    public boolean hasVpn = false;
    public boolean remoteReboot = false;
    public boolean remoteRebootSafemode = false;
    public boolean remoteLogoff = false;
    public boolean canTelephoneConference = false;
    public boolean canAudio = false;
    public boolean canVideo = false;
    public boolean canRemoveWallpaper = false;
    public boolean canSingleWindow = false;
    public TriState2 canChangeScreenResolution = TriState2.Unknown;
    public String devModes = "";
    public BoolState userLoggedIn = BoolState.UNKNOWN;
    public BoolState screenLocked = BoolState.UNKNOWN;
    public int disableCad = 0;

    /**
     * Defaults to true, so session recording counts as disabled until a report says otherwise.
     */
    public boolean disableSessionRecord = true;
    public boolean autoLock = false;
    public int usedUiControlEvents = 0;
    public int availableControlModes = 1;
    /**
     * applyInfo only ever clears this, so once a report yields a major version below 8 it stays
     * false for this instance.
     */
    public boolean supportsNewProtocol = true; // false for partners with a major version below 8
    public boolean hasNoMouse = false; // true if remote side has no mouse
    public boolean dpiScaleSupported = false; // true if partner supports server sided scaling
    public QualityLevel2 qualityMode = QualityLevel2.Auto;

    /**
     * Fed by applyInfo only with definite Yes or No answers; other login or lock results leave it
     * untouched.
     */
    public LockState lockState = new LockState();

    /**
     * Set new info and notify observers
     *
     * @param info new info
     */
    public void applyInfo(ParticipantCommandView info) {
        Log2.info("RemoteInfo", "received info");

        // In meetings the info's sender becomes the static destination participant; sender ids of
        // zero or below are skipped, keeping any previous destination.
        if (SessionManager.getInstance().getCurrentConnectionMode() == ConnectionMode.Meeting) {
            long destinationParticipantId = info.getSenderId();
            if (destinationParticipantId > 0) {
                LegacyParticipantHolder.destinationParticipantId = new ParticipantIdentifier(destinationParticipantId);
            }
        }

        /* require DyngateInfo gets only changed if it is send*/
        IntValue dyngateID = info.readInt(ClientCapability.DyngateID);
        if (dyngateID.type > 0) /* changed */ {
            this.dyngateId = dyngateID.value;
        }

        /* require DyngateInfo gets only changed if it is send*/
        IntValue os = info.readInt(ClientCapability.OperatingSystem);
        if (os.type > 0) /* someting changed */ {
            this.operatingSystem = os.value;
        }

        // StateFlag reads follow the same rule with state in place of type: a positive state means
        // the flag was sent and its value replaces the field.
        StateFlag dragdrop = info.readStruct(ClientCapability.CanDragDropFiletransfer);
        if (dragdrop.state > 0) /* changed */ {
            this.canDragDropFiletransfer = dragdrop.flag;
        }

        StateFlag canupdate = info.readStruct(ClientCapability.CanUpdate);
        if (canupdate.state > 0) {
            this.canUpdate = canupdate.flag;
        }

        StateFlag candisable = info.readStruct(ClientCapability.CanDisableInput);
        if (candisable.state > 0) {
            this.canDisableInput = candisable.flag;
        }

        StateFlag canCad = info.readStruct(ClientCapability.CanCtrlAltDel);
        if (canCad.state > 0) {
            this.canCtrlAltDel = canCad.flag;
        }

        StateFlag canSysinfo = info.readStruct(ClientCapability.CanRemoteSysinfo);
        if (canSysinfo.state > 0) {
            this.canRemoteSysinfo = canSysinfo.flag;
        }

        StateFlag canDeakt = info.readStruct(ClientCapability.CanDisableInput_2);
        if (canDeakt.state > 0) {
            this.canDisableInput2 = canDeakt.flag;
        }

        // The input-disabled value is not kept here; it is converted to an InputBlockState and
        // pushed to the current session's settings.
        IntValue puffer = info.readInt(ClientCapability.InputDisabled);
        if (puffer.type > 0) {
            setInputDisabled(puffer.value);
        }

        StringValue versionStringVal = info.readString(ClientCapability.Version);
        if (versionStringVal.type > 0) {
            this.version = versionStringVal.payload;
        }

        StateFlag hasVpn = info.readStruct(ClientCapability.Has_VPN);
        if (hasVpn.state > 0) {
            this.hasVpn = hasVpn.flag;
        }

        StateFlag reboot = info.readStruct(ClientCapability.Remote_Reboot);
        if (reboot.state > 0) {
            this.remoteReboot = reboot.flag;
        }

        StateFlag canLockWorkstation = info.readStruct(ClientCapability.CanLockWorkstation);
        if (canLockWorkstation.state > 0) {
            this.canLockWorkstation = canLockWorkstation.flag;
        }

        StateFlag rebootSafemode = info.readStruct(ClientCapability.Remote_Reboot_Safemode);
        if (rebootSafemode.state > 0) {
            this.remoteRebootSafemode = rebootSafemode.flag;
        }

        StateFlag logoff = info.readStruct(ClientCapability.Remote_Logoff);
        if (logoff.state > 0) {
            this.remoteLogoff = logoff.flag;
        }


        StateFlag canTelephone = info.readStruct(ClientCapability.CanTelephoneConference);
        if (canTelephone.state > 0) {
            this.canTelephoneConference = canTelephone.flag;
        }

        StateFlag canAudio = info.readStruct(ClientCapability.CanAudio);
        if (canAudio.state > 0) {
            this.canAudio = canAudio.flag;
        }

        StateFlag canVideo = info.readStruct(ClientCapability.CanVideo);
        if (canVideo.state > 0) {
            this.canVideo = canVideo.flag;
        }


        StateFlag canRemoveWallpaper = info.readStruct(ClientCapability.CanRemoveWallpaper);
        if (canRemoveWallpaper.state > 0) {
            this.canRemoveWallpaper = canRemoveWallpaper.flag;
        }

        StateFlag canSingle = info.readStruct(ClientCapability.CanSingleWindow);
        if (canSingle.state > 0) {
            this.canSingleWindow = canSingle.flag;
        }

        IntValue canChAllScreens = info.readInt(ClientCapability.CanChangeScreenResolution);
        if (canChAllScreens.type > 0) {
            // The sent value is inverted into a tri-state: 0 means Yes, any other number, such as
            // 1 or 2, means No.
            this.canChangeScreenResolution = canChAllScreens.value == 0
                    ? TriState2.Yes
                    : TriState2.No;
        }

        StringValue devModes = info.readString(ClientCapability.DevModes);
        if (devModes.type > 0) {
            this.devModes = devModes.payload;
        }

        // Logs current field values, which may come from earlier calls when this report omitted
        // them.
        Log2.info("RemoteInfo", "Client connection to " + dyngateId + ", server version is " + version +
                ", OS=" + operatingSystem);

        IntValue userloggedInVal = info.readInt(ClientCapability.UserLoggedIn);
        if (userloggedInVal.type > 0) {
            // The converted value is stored here whatever it is, but only TRUE and FALSE are
            // copied into lockState; any other result leaves lockState unchanged.
            userLoggedIn = BoolState.fromValue(userloggedInVal.value);

            switch (userLoggedIn) {
                case TRUE:
                    lockState.setUserLoggedIn(TriState2.Yes);
                    break;
                case FALSE:
                    lockState.setUserLoggedIn(TriState2.No);
                    break;
                default:
                    break;
            }

        }

        IntValue screenLockedVal = info.readInt(ClientCapability.ScreenLocked);
        if (screenLockedVal.type > 0) {
            // Same handling as the login state: only TRUE or FALSE reach lockState.
            screenLocked = BoolState.fromValue(screenLockedVal.value);

            switch (screenLocked) {
                case TRUE:
                    lockState.setScreenLocked(TriState2.Yes);
                    break;
                case FALSE:
                    lockState.setScreenLocked(TriState2.No);
                    break;
                default:
                    break;
            }


        }

        IntValue disableCadVal = info.readInt(ClientCapability.DisableCAD);
        if (disableCadVal.type > 0) {
            disableCad = disableCadVal.value;
        }

        StateFlag disableSessionRecordVal = info.readStruct(ClientCapability.DisableSessionRecord);
        if (disableSessionRecordVal.state > 0) {
            disableSessionRecord = disableSessionRecordVal.flag;
        }

        StateFlag autoLockVal = info.readStruct(ClientCapability.AutoLock);
        // Presence of the entry alone sets autoLock to true, even when the flag is false; the flag
        // itself goes to the session's settings, and is dropped when no session exists.
        if (autoLockVal.state > 0) {
            autoLock = true;
            Session client = SessionManager.getSession();
            if (client != null) {
                client.getState().setLocked(autoLockVal.flag);
            }
        }

        IntValue usedUiControlEventsVal = info.readInt(ClientCapability.UsedUIControlEvents);
        if (usedUiControlEventsVal.type > 0) {
            usedUiControlEvents = usedUiControlEventsVal.value;
        }
        IntValue availableControlModesVal = info.readInt(ClientCapability.Available_ControlModes);
        if (availableControlModesVal.type > 0) {
            availableControlModes = availableControlModesVal.value;
        }

        // Uses version as currently stored, possibly from an earlier report. For example "7.4"
        // parses to 7 and disables the new protocol; a missing version parses to 0 and also
        // disables it, while "15.2" leaves the flag as it was.
        majorVersion = parseMajorVersion(version);
        if (majorVersion < 8) {
            supportsNewProtocol = false;
        }

        StateFlag hasNoMouseVal = info.readStruct(ClientCapability.HasNoMouse);
        if (hasNoMouseVal.state > 0) {
            hasNoMouse = hasNoMouseVal.flag;
        }

        if (ProductFlags.isRemoteControl) {
            // DPIScale is accepted on isFixedSize instead of a positive type; dpiScaleSupported is
            // only ever set to true here, never reset.
            if (info.readInt(ClientCapability.DPIScale).isFixedSize()) {
                dpiScaleSupported = true;
            }
            Log2.debug("RemoteInfo", "partner supports server sided scaling: " + dpiScaleSupported);
        }

        IntValue qualitySettingsVal = info.readInt(ClientCapability.QualityMode);
        // Read for every product, unlike DPIScale, which is only checked when
        // ProductFlags.isRemoteControl is set.
        if (qualitySettingsVal.isFixedSize()) {
            qualityMode = QualityLevel2.fromValue(qualitySettingsVal.value);
        }

        // Observable only delivers notifyObservers after setChanged, so dropping this call would
        // skip every observer update; observers are notified once per report, even if no field
        // changed.
        setChanged();
        notifyObservers();
    }

    /**
     * Looks up the session at call time; if it or its settings are missing the value is logged as
     * an error and discarded. The boolean from setBlockState is ignored, so repeating the same
     * state has no further effect.
     */
    private void setInputDisabled(int puffer) {
        Session client = SessionManager.getSession();
        if (client != null) {
            RemoteSettings remoteSettings = client.getState();
            if (remoteSettings != null) {
                remoteSettings.setBlockState(InputBlockState.fromValue(puffer));
            } else {
                Log2.error("RemoteInfo", "InputResponse: RemoteSettings are null");
            }
        } else {
            Log2.error("RemoteInfo", "InputResponse: client is null");
        }
    }

    /**
     * Delete all observers
     */
    public void clearObservers() {
        // Removes every observer registered through Observable, so later applyInfo calls notify
        // nobody until new ones are added.
        deleteObservers();
    }

    /**
     * Parses the major version number of a client from its version string.
     * The major version is the part before the first '.'.
     * <p>
     * If the string is empty, has no '.', or the part before it is not a number, 0 is returned.
     *
     * @param version The version information String. Maybe null or empty.
     * @return The parsed major version, else 0.
     */
    public static int parseMajorVersion(String version) {
        // Trace: "15.2.1" has its first dot at index 2, so "15" is parsed to 15; "beta.1" throws
        // NumberFormatException, which is logged and yields 0; "15" alone has no dot and yields 0.
        if (!TextUtils.isEmpty(version)) {
            int dotIndex = version.indexOf('.');
            if (dotIndex != -1) {
                try {
                    return Integer.parseInt(version.substring(0, dotIndex));
                } catch (NumberFormatException ex) {
                    Log2.error("RemoteInfo", "Failed to parse major version from string '" + version + "'");
                }
            }
        }

        return 0;
    }
}
