/*
 * Drives the incoming side of a login handshake. start sends a version string, and
 * handleNegotiateVersion checks the partner's reply. handleInfoBeforeAuthentication then vets the
 * partner's info packet through a chain of version, feature-flag, module, connection-mode and
 * license checks. Any failing check goes through failLogin, which tells the partner why, sends a
 * denial and reports a session event. Authentication completes only when markAuthPending was
 * called before the connection mode command arrives. Subclasses supply onBlockConditions, which
 * receives the permission set that requestBlockConditions obtains through a BlockConditionListener
 * sharing the permissions field.
 */
package app.resources;

import com.ixnevan.teamviewerlib.network.InterProcessGUIConnector;
import com.ixnevan.teamviewerlib.swig.tvshared.BlockConditionAggregatorAdapter;
import com.ixnevan.teamviewerlib.swig.tvshared.IBlockConditionResultCallback;

import java.util.BitSet;
import java.util.List;

public abstract class LoginNegotiator extends AbstractLoginHandler {
    /**
     * Set by markAuthPending and consumed once by handleConnectionMode; while false, a connection
     * mode command only logs an error.
     */
    private boolean m_authPending;
    private final IBlockConditionResultCallback blockConditionCallback;
    final BlockConditionAggregatorAdapter blockConditionAdapter;
    /**
     * Shared with BlockConditionListener, which overwrites or clears it; it starts as an empty
     * set, so clearing it on an error before any success still works.
     */
    BitSet permissions;

    protected LoginNegotiator(SessionController sessionController, Connection connection, BlockConditionAggregatorAdapter blockConditionAggregatorAdapter) {
        super(sessionController, connection);
        m_authPending = false;
        // One listener per negotiator, reused for every requestBlockConditions call.
        blockConditionCallback = new BlockConditionListener(this);
        this.blockConditionAdapter = blockConditionAggregatorAdapter;
        this.permissions = new BitSet();
    }

    @Override
    public void start() {
        sendNegotiateVersion();
    }

    @Override
    protected void handleNegotiateVersion(ParticipantCommandView cmd) {
        ByteArrayValue dv = cmd.readValue(DataField.Data);
        // Three outcomes: Success continues with the pre-authentication info, InvalidVersion only
        // shows the version toast, and any other result also cancels authentication with an error.
        NegotiateResult result = negotiateVersion(dv.payload);

        if (result == NegotiateResult.Success) {
            sendInfoBeforeAuthentication();
        } else if (result == NegotiateResult.InvalidVersion) {
            showVersionError();
        } else {
            NotificationHelper.showToastResource(StringIds.tv_protocolNegotiationFailed);
            Log2.error("LoginIncoming", "onTVCmdNegotiateVersion negotiation failed");
            this.connection.onAuthenticated(AuthResult.AuthCancelledOrError);
        }
    }

    @Override
    protected ParticipantCommandView buildAuthenticationPacket(ParticipantCommandView cmd) {
        BitSetStore bs = BitSetStore.getInstance();
        BitSet intendedUsageBitSet = bs.getLocalLicenseFeatures();
        // Writes the local features over the same parameter range that
        // handleInfoBeforeAuthentication reads from the partner, so both sides use one layout.
        SessionBitSets.writeBitSetRange(cmd, intendedUsageBitSet, SessionParameter.LicenseFeatures_Legacy, SessionParameter.LicenseFeatureSet);
        cmd.writeInt(SessionParameter.ServerConnType, this.remoteInfo.type.getValue());
        return cmd;
    }

    private void showVersionError() {
        String str = HelperFunctions.getFormattedString(StringIds.tv_connectFailedVersion, Integer.valueOf(this.protocolVersion));
        NotificationHelper.showToast(str);
    }

    @Override
    protected void handleInfoBeforeAuthentication(ParticipantCommandView cmd) {
        String value;
        int flags;
        LicenseFeature mType;
        if (!isRemoteVersionCompatible()) {
            // Host builds skip the toast but still reject the partner through failLogin.
            if (!ProductFlags.isHost) {
                showVersionError();
            }
            failLogin(HandshakeMessageCode.IncompatibleVersion_Update, StringIds.tv_errorMessage_PARTNER_NEW_MAJOR_VERSION, ConnectionRejectReason.VersionIncompatible,
                    SessionEvent.ERROR_NEGOTIATE_VERSION);
            return;
        }
        BitSet intendedUsageBitSet = SessionBitSets.readBitSetRange(cmd, SessionParameter.LicenseFeatures_Legacy, SessionParameter.LicenseFeatureSet);
        // Stored before any later check, so the partner's features are kept even if the login
        // fails below.
        BitSetStore.getInstance().setPartnerLicenseFeatures(intendedUsageBitSet);
        StringValue sv = cmd.readString(SessionParameter.DisplayName);
        // A type above zero marks the field as present; absent fields leave remoteInfo unchanged.
        if (sv.type > 0) {
            this.remoteInfo.name = sv.payload;
        }
        IntValue iv = cmd.readInt(SessionParameter.BuddyAccountID);
        if (iv.type > 0) {
            this.remoteInfo.status = iv.value;
        }
        StringValue sv2 = cmd.readText(SessionParameter.BuddyAccountPictureURL);
        if (sv2.type > 0) {
            this.remoteInfo.label = sv2.payload;
        }
        IntValue iv2 = cmd.readInt(SessionParameter.OSType);
        if (iv2.type > 0) {
            this.remoteInfo.mode = Platform.fromValue(iv2.value);
        }
        StateFlag fv = cmd.readStruct(SessionParameter.SendStatistics);
        if (fv.state > 0) {
            InterProcessGUIConnector.setSendStatistics(this.connection.sessionId, fv.flag);
        }
        // A missing flag field leaves 0, which fails the screen sharing SDK test below and skips
        // the module check. Example: flags 0x2D pass that test since 0x2D & 13 = 13, while 0x05
        // gives 5 and is rejected.
        long rsFeatureFlags = 0;
        LongValue lv = cmd.readLong(SessionParameter.RSFeatureFlags);
        if (lv.type <= 0) {
            value = "LoginIncoming";
        } else {
            rsFeatureFlags = lv.value;
            value = "LoginIncoming";
        }
        // The screen sharing SDK only accepts partners that advertise all of the feature bits 0x1, 0x4 and 0x8
        if (!ProductFlags.isScreenSharingSDK || (rsFeatureFlags & 13) == 13) {
            // Bit 0x20: the partner insists on specific RS modules
            if ((rsFeatureFlags & 32) != 32 || handleShowMessage(cmd)) {
                // Reached when bit 0x20 is clear, or when it is set and handleShowMessage found a
                // usable module; the || short-circuit means the module list is only read when 0x20
                // is set.
                int connectionType;
                IntValue iv3 = cmd.readInt(SessionParameter.ConnType);
                if (iv3.type <= 0) {
                    // A missing type becomes Integer.MIN_VALUE, which matches neither accepted
                    // mode and so is rejected below.
                    connectionType = Integer.MIN_VALUE;
                } else {
                    connectionType = iv3.value;
                }
                // Only RemoteControl or RemoteSupport pass; anything else fails with an
                // unsupported-connection-type event.
                if (connectionType != ConnectionMode.RemoteControl.getValue()) {
                    if (connectionType != ConnectionMode.RemoteSupport.getValue()) {
                        Log2.error(value, "invalid connection type: " + iv3.value);
                        failLogin(HandshakeMessageCode.None, StringIds.tv_errorMessage_UNSUPPORTED_CONNECTION_TYPE, ConnectionRejectReason.ConnectionModeNotSupported,
                                SessionEvent.ERROR_UNSUPPORTED_CONNECTION_TYPE);
                        return;
                    }
                }
                IntValue iv4 = cmd.readInt(SessionParameter.PreferredConnectionMode);
                if (iv4.type <= 0) {
                    flags = Integer.MIN_VALUE;
                } else {
                    flags = iv4.value;
                }
                // The preferred mode must be RemoteSupport; a missing value (Integer.MIN_VALUE) or
                // any other value fails as an incompatible version.
                if (flags == ConnectionMode.RemoteSupport.getValue()) {
                    BitSet supportedSessionTypes = this.remoteInfo.flags;
                    // Fills remoteInfo.flags from the command; a partner offering mobile-to-mobile
                    // needs the RS_Mobile2Mobile license feature, any other partner needs
                    // RS_Connection.
                    SupportedConnectionTypes.readSupportedConnectionTypes(cmd, supportedSessionTypes);
                    if (supportedSessionTypes.get(MobileSessionType.MobileToMobile.getValue())) {
                        mType = LicenseFeature.RS_Mobile2Mobile;
                    } else {
                        mType = LicenseFeature.RS_Connection;
                    }
                    handleLicenseCheck(cmd, intendedUsageBitSet, mType);
                    return;
                }
                Log2.error(value, "preferred connection mode is missing or not RS");
                failLogin(HandshakeMessageCode.IncompatibleVersion_Update, StringIds.tv_errorMessage_PARTNER_NEW_MAJOR_VERSION, ConnectionRejectReason.VersionIncompatible,
                        SessionEvent.ERROR_UNSUPPORTED_CONNECTION_TYPE);
                return;
            }
            // Reached when bit 0x20 is set and no requested module can be provided.
            Log2.error(value, "Cannot satisfy required modules. Cancel login.");
            failLogin(HandshakeMessageCode.RequiredRSModuleNotSupported, StringIds.tv_errorMessage_FeatureNotAvailable, ConnectionRejectReason.VersionIncompatible,
                    SessionEvent.ERROR_UNSUPPORTED_CONNECTION_TYPE);
            return;
        }
        // Reached only in screen sharing SDK builds when the partner lacks one of the bits 0x1,
        // 0x4 or 0x8.
        Log2.error(value, "partner does not support connections to screen sharing sdk");
        failLogin(HandshakeMessageCode.IncompatibleVersion_Update, StringIds.tv_IDS_STATUS_INCOMPATIBLE, ConnectionRejectReason.VersionIncompatible,
                SessionEvent.ERROR_NEGOTIATE_VERSION);
    }

    private void handleLicenseCheck(ParticipantCommandView cmd, BitSet intendedUsageBitSet, LicenseFeature feature) {
        // Checks the partner's advertised features, not the local ones; a null set counts as
        // missing.
        if (intendedUsageBitSet == null || !intendedUsageBitSet.get(feature.getValue())) {
            Log2.error("LoginIncoming", "required license is missing!");
            failLogin(HandshakeMessageCode.LicenseRequired, StringIds.tv_IDS_STATUS_MOBILE_LICENSE_REQUIRED, ConnectionRejectReason.LicenseRequired,
                    SessionEvent.ERROR_LICENSE_MISSING);
            return;
        }
        boolean canMeetings = false;
        StateFlag fv = cmd.readStruct(SessionParameter.CanMeetingCommands);
        if (fv.state > 0) {
            canMeetings = fv.flag;
        }
        // An absent field keeps canMeetings false.
        this.connection.setPartnerCanMeetings(canMeetings);
        // The last step after every check has passed; it does nothing here, so a subclass override
        // is where the login continues.
        getAuthLogTag();
    }

    // Returns true if no modules are requested or at least one requested module can be provided
    private boolean handleShowMessage(ParticipantCommandView cmd) {
        List<Integer> l = cmd.readList(SessionParameter.RequestedRSModules, Serializers.intSerializer, 4);
        if (l == null || l.size() <= 0) {
            return true;
        }
        for (Integer value : l) {
            // Modules that are not available are skipped silently. Example: a list holding only
            // Screen, with Screen available but no active module, logs a warning and ends with
            // false; any available non-Screen module returns true at once.
            ModuleType mType = ModuleType.fromId(value);
            if (ModuleFactory.isAvailable(mType)) {
                if (!ModuleType.Screen.equals(mType)) {
                    return true;
                }
                if (ModuleFactory.findActiveModule() != null) {
                    return true;
                }
                Log2.warning("LoginIncoming", "Screen module required, but no method available.");
            }
        }
        return false;
    }

    @Override
    protected final void handleConnectionMode(ParticipantCommandView cmd) {
        // The base handling runs even when authentication has not passed; only the completion
        // below is gated.
        super.handleConnectionMode(cmd);
        if (this.m_authPending) {
            // Cleared first, so a repeated connection mode command does not report AuthOk twice.
            this.m_authPending = false;
            this.connection.onAuthenticated(AuthResult.AuthOk);
            return;
        }
        Log2.error("LoginIncoming", "Unexpected connection mode command. Authentication hat not passed.");
    }

    protected final void markAuthPending() {
        // Must happen before the partner's connection mode command arrives, or
        // handleConnectionMode only logs an error.
        this.m_authPending = true;
    }

    protected void getAuthLogTag() {
    }

    protected void failLogin(HandshakeMessageCode code, int messageID, ConnectionRejectReason rejectionReason, SessionEvent status) {
        // The partner first gets the readable reason, then the IncomingDenied code, and only after
        // both sends is the local session event raised.
        sendInfoBeforeAuthentication_showMessage(code, messageID);
        sendIncomingDenied(rejectionReason);
        SessionManager sessionManager = SessionManager.getInstance();
        sessionManager.onConnectionEvent(sessionManager.getSessionType(), status);
    }

    private void sendInfoBeforeAuthentication_showMessage(HandshakeMessageCode code, int messageID) {
        ParticipantCommandView cmd = ParticipantCommandFactory.createCommand(TVCommand.TVCmdShowMessage);
        cmd.writeInt(MessageField.MessageNumber, code.getCode());
        // The text is resolved locally from the resource id and sent as a plain string.
        cmd.writeString(MessageField.MessageText, ContextUtils.getString2(messageID));
        this.connection.sendCommand(cmd);
    }

    private void sendIncomingDenied(ConnectionRejectReason rejectionReason) {
        ParticipantCommandView cmd = ParticipantCommandFactory.createCommand(TVCommand.TVCmdAuthenticate);
        cmd.writeInt(AuthFields.IncomingDenied, rejectionReason.getCode());
        this.connection.sendCommand(cmd);
    }

    protected void sendAuthenticated(ConfirmationResult result) {
        ParticipantCommandView cmd = ParticipantCommandFactory.createCommand(TVCommand.TVCmdAuthenticate);
        cmd.writeInt(AuthFields.Authenticated, result.getValue());
        this.connection.sendCommand(cmd);
    }

    protected void sendNegotiateVersion() {
        ParticipantCommandView cmd = ParticipantCommandFactory.createCommand(TVCommand.TVCmdNegotiateVersion);
        // The version text goes out as ASCII bytes in the Data field, the same field
        // handleNegotiateVersion reads from the partner's reply.
        byte[] bytes = HelperFunctions.stringToAsciiBytes(formatVersion());
        cmd.writeBytes(DataField.Data, bytes);
        this.connection.sendCommand(cmd);
    }

    protected void requestBlockConditions() {
        // remoteInfo.status holds the BuddyAccountID read in handleInfoBeforeAuthentication, if
        // the partner sent one. The result comes back through blockConditionCallback, not as a
        // return value.
        this.blockConditionAdapter.RequestPermissionsSet(this.remoteInfo.isViewOnly(), this.remoteInfo.numericId, this.remoteInfo.status, blockConditionCallback);
        Log2.info("LoginIncoming", "requestBlockConditions");
    }

    /**
     * Receives the negotiator's own permissions BitSet, which is empty after an error; changes to
     * it alter the shared field.
     */
    protected abstract void onBlockConditions(BitSet bitSet);
}
