/*
 * Runs the incoming easy-access login as a small state machine kept in loginStep. On a managed
 * device, start sends a challenge offering public-key authentication as the only method. The
 * partner's reply must pick that method, and an AuthenticationMethodAdapter then exchanges
 * messages until it reports a final result. A successful result triggers a block-condition
 * request, and onBlockConditions makes the final accept or deny decision from the public-key
 * permission bit. Failed paths report a result to the connection, and all but the client-abort
 * path also send a deny confirmation.
 */
package app.resources;

import com.ixnevan.teamviewerlib.authentication.AuthenticationMethodAdapter;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvhelper.Permissions;
import com.ixnevan.teamviewerlib.swig.tvshared.BlockConditionAggregatorAdapter;

import java.security.SecureRandom;
import java.util.BitSet;
import java.util.Collections;

class EasyAccessLoginStep extends LoginNegotiator {
    /**
     * Holds the adapter only from startAuthentication until a final result or onReset; release
     * must be called before it is dropped.
     */
    private AuthenticationMethodAdapter authAdapter = null;
    private EasyAccessLoginState loginStep = EasyAccessLoginState.Start;

    EasyAccessLoginStep(SessionController handler, Connection connectingPartner, BlockConditionAggregatorAdapter adapter) {
        super(handler, connectingPartner, adapter);
    }

    @Override
    public void onReset() {
        // Releases any adapter left over from an unfinished authentication, such as after a client
        // abort, before the base class resets.
        if (this.authAdapter != null) {
            this.authAdapter.release();
            this.authAdapter = null;
        }
        super.onReset();
    }

    @Override
    public void start() {
        // Unmanaged devices are refused before any challenge is sent, and the step stays at Start.
        if (isManagedDevice()) {
            ParticipantCommandView cmd = buildAuthRequest();
            this.loginStep = EasyAccessLoginState.Challenge;
            this.connection.sendCommand(cmd);
            return;
        }
        Log2.error("LoginIncomingEasyAccess", "Denied login, because device is not managed.");
        sendAuthenticated(ConfirmationResult.CONFIRMATION_DENY);
        this.connection.onAuthenticated(AuthResult.AuthCancelledOrError);
    }

    @Override
    protected void handleAuthenticate(ParticipantCommandView authenticate) {
        if (this.loginStep == EasyAccessLoginState.Challenge) {
            IntValue method = authenticate.readInt(AuthFields.SelectedAuthenticationMethod);
            // The selected method must be a fixed-size integer equal to the public-key code, the
            // only method buildAuthRequest offers. Anything else ends the login.
            if (!method.isFixedSize() || method.value != AuthType.PublicKey.getCode()) {
                Log2.error("LoginIncomingEasyAccess", "Invalid authentication method requested " + (method.isFixedSize() ? Integer.valueOf(method.value) : "Invalid"));
                this.loginStep = EasyAccessLoginState.Done;
                sendAuthenticated(ConfirmationResult.CONFIRMATION_DENY);
                this.connection.onAuthenticated(AuthResult.AuthCancelledOrError);
            } else {
                this.loginStep = EasyAccessLoginState.AuthInProgress;
                startAuthentication();
            }
        } else if (this.loginStep == EasyAccessLoginState.AuthInProgress) {
            // Later authenticate commands carry the ongoing exchange and go to the adapter.
            handleShowMessage(authenticate);
        } else {
            // Commands received in Start, BlockConditionCheck or Done are logged and otherwise
            // ignored.
            Log2.warning("LoginIncomingEasyAccess", "Received invalid authenticate command during LoginStep=" + this.loginStep);
        }
    }

    private void startAuthentication() {
        Log2.info("LoginIncomingEasyAccess", "Authentication start");
        // The adapter is built from three client ids read from settings and the partner's numeric
        // id.
        this.authAdapter = AuthenticationMethodFactory.createAuthMethod(Settings.getValue(SettingScope.CLIENT, ClientSetting.P_CLIENT_ID_OF_SESSION), Settings.getValue(SettingScope.CLIENT, ClientSetting.P_CLIENT_ID_OF_SERVER), Settings.getValue(SettingScope.CLIENT, ClientSetting.P_CLIENT_ID_OF_TSUSER), this.remoteInfo.numericId);
        // Passing null skips the abort check and has the adapter process with no partner message.
        handleShowMessage(null);
    }

    @Override
    protected void onBlockConditions(BitSet flags) {
        if (EasyAccessLoginState.BlockConditionCheck.equals(this.loginStep)) {
            // Public-key login is accepted only when this permission bit is set in the block
            // conditions.
            if (flags.get(Permissions.PublicKeyAuthentication.swigValue())) {
                markAuthPending();
                sendAuthenticated(ConfirmationResult.CONFIRMATION_ACCEPT);
            } else {
                sendAuthenticated(ConfirmationResult.CONFIRMATION_DENY);
                Log2.info("LoginIncomingEasyAccess", "block condition authentication type denied");
                this.connection.onAuthenticated(AuthResult.AuthTypeDenied);
            }
        } else {
            // A block-condition result outside BlockConditionCheck is refused with AuthDenied.
            sendAuthenticated(ConfirmationResult.CONFIRMATION_DENY);
            Log2.info("LoginIncomingEasyAccess", "function call with wrong login step");
            this.connection.onAuthenticated(AuthResult.AuthDenied);
        }
        // Every call ends the state machine, whatever the outcome.
        this.loginStep = EasyAccessLoginState.Done;
    }

    private void handleShowMessage(ParticipantCommandView response) {
        // Proceeds unless the partner's message sets the Abort flag. A null response, used for the
        // first step, is never treated as an abort.
        if (response == null || !response.readStruct(AuthFields.Abort).flag) {
            AuthenticationMethodAdapter.Result authenticationResult = this.authAdapter.process(response);
            // The adapter can return a command and a result in the same call; the command is sent
            // before the result is acted on.
            if (authenticationResult.command != null) {
                this.connection.sendCommand(authenticationResult.command);
            }
            // AuthInProgress means more messages are expected, so the adapter is kept.
            if (!AuthResult.AuthInProgress.equals(authenticationResult.result)) {
                Log2.info("LoginIncomingEasyAccess", "Finished with result=" + authenticationResult.result.name());
                if (AuthResult.AuthOk.equals(authenticationResult.result)) {
                    // Authentication succeeded, but acceptance waits for the block conditions;
                    // onBlockConditions completes it.
                    this.loginStep = EasyAccessLoginState.BlockConditionCheck;
                    requestBlockConditions();
                } else {
                    this.loginStep = EasyAccessLoginState.Done;
                    sendAuthenticated(ConfirmationResult.CONFIRMATION_DENY);
                    this.connection.onAuthenticated(authenticationResult.result);
                }
                // The adapter is released once a final result is known, whether success or
                // failure.
                if (this.authAdapter != null) {
                    this.authAdapter.release();
                    this.authAdapter = null;
                    return;
                }
                return;
            }
            return;
        }
        Log2.error("LoginIncomingEasyAccess", "Client aborted authentication");
        // On abort no deny confirmation is sent; only the connection is told.
        this.loginStep = EasyAccessLoginState.Done;
        this.connection.onAuthenticated(AuthResult.AuthCancelledOrError);
    }

    private ParticipantCommandView buildAuthRequest() {
        ParticipantCommandView command = ParticipantCommandFactory.createCommand(TVCommand.TVCmdAuthenticate);
        // A fresh random challenge is drawn from SecureRandom for every request.
        byte[] challengeData = new byte[17];
        new SecureRandom().nextBytes(challengeData);
        command.writeBytes(AuthFields.Challenge, challengeData);
        command.writeInt(AuthFields.WinLoginAllowed, 0);
        // The list of supported methods holds only the public-key code.
        command.writeList(AuthFields.SupportedAuthenticationMethods, Collections.singletonList(Integer.valueOf(AuthType.PublicKey.getCode())), 4, Serializers.intSerializer);
        return command;
    }

    private boolean isManagedDevice() {
        // Reads the managed-device flag from the client settings scope.
        return Settings.getBoolean(SettingScope.CLIENT, (Enum) ClientSetting.P_IS_MANAGED_DEVICE);
    }
}
