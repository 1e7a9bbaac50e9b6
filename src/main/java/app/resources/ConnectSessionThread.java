/*
 * Runs the connect step on its own thread. Depending on the credential type, it either builds
 * connection properties directly or first asks the native client connector to connect. It then
 * wraps the properties in a SessionController and hands that controller to the SessionManager.
 * Participant credentials and keyed credentials that need more than simple auth skip the native
 * connect. Expiring token, auth and session token credentials each use one of three connect
 * helpers, and the ConnectionParam they return must report status "Success" before a controller is
 * created. Failures are reported to the SessionManager as connection events tagged with the
 * partner session id given at construction.
 */
package app.resources;

import com.ixnevan.teamviewerlib.network.ConnectionParam;
import com.ixnevan.teamviewerlib.swig.tvguibackend.ClientConnectParams;
import com.ixnevan.teamviewerlib.swig.tvguibackend.LoginInitiator;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.BackendFactoryAndroid;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.ClientConnectorAndroid$ConnectionParam;

public class ConnectSessionThread extends Thread {

    /**
     * Tags every event, native connect request and properties object built by this thread.
     */
    private final int partnerSessionId;
    private final ConnectionCredentials credentials;

    public ConnectSessionThread(ConnectionCredentials input, int sessionId) {
        super();
        setName("ConnectSessionThread");
        credentials = input;
        partnerSessionId = sessionId;
    }

    @Override
    public void run() {
        Log2.info("ConnectSessionThread", "start");
        ConnectionParam params;

        SessionManager manager = SessionManager.getInstance();

        // The order of the checks matters. Participant credentials come first, then keyed
        // credentials that are not simple auth; keyed credentials using simple auth fall through
        // to the native branch below.
        if (credentials instanceof ParticipantCredentials) {
            ParticipantCredentials difference = (ParticipantCredentials) credentials;
            RemoteSupportProperties properties;
            properties = new RemoteSupportProperties(difference, partnerSessionId);
            // Participant credentials are used without an isValid check and without any native
            // connect.
            SessionController handler = new SessionController(properties);
            manager.setHandler(handler);
        } else if (credentials instanceof KeyedCredentials && !((KeyedCredentials) credentials).isSimpleAuth()) {
            if (credentials.isValid()) {
                KeyedCredentials sessionInput = (KeyedCredentials) credentials;
                InstantSupportProperties properties = new InstantSupportProperties(sessionInput, partnerSessionId);
                SessionController controller = new SessionController(properties);
                manager.setHandler(controller);
            } else {
                Log2.error("ConnectSessionThread", "invalid input");
                manager.onConnectionEvent(partnerSessionId, SessionEvent.ERROR_INVALID_INPUT);
                // Only this invalid-input path also closes the network session; the other failure
                // paths here just report an event.
                NetworkFacade.closeSession(partnerSessionId);
            }
        } else {
            if (credentials.isValid()) {
                // The connect-master event goes out before any native connect starts, and it is
                // sent for every valid credential in this branch, including the unknown type
                // reported just below.
                manager.onConnectionEvent(partnerSessionId, SessionEvent.ACTION_CONNECT_MASTER);
                if (credentials instanceof ExpiringTokenCredentials) {
                    ExpiringTokenCredentials sessionData = (ExpiringTokenCredentials) credentials;
                    // A non-empty client id selects NetworkFacade.connect. Otherwise a remote
                    // control connect is made, and the comment is passed as the easy-access value
                    // only when the credentials are encrypted.
                    if (!HelperFunctions.isNullOrEmpty(((ExpiringTokenCredentials) credentials).clientId)) {
                        params = NetworkFacade.connect(
                                sessionData.userName, partnerSessionId, sessionData.clientId
                        );

                    } else {
                        params = connectRemoteControl(
                                sessionData.userName,
                                sessionData.isPersistent,
                                sessionData.isEncrypted ? sessionData.comment : null
                        );
                    }
                    // The connect result's two flag sets are stored in the BitSetStore before the
                    // controller is built, and only when the status check passes.
                    if (checkNativeConnect(params)) {
                        RemoteControlConnection properties;
                        BitSetStore bitSetStore = BitSetStore.getInstance();
                        bitSetStore.setFlagsA(params.flagsA);
                        bitSetStore.setFlagsB(params.flagsB);
                        properties = new RemoteControlConnection(params, sessionData, partnerSessionId);
                        SessionController controller = new SessionController(properties);
                        manager.setHandler(controller);
                    }
                } else if (credentials instanceof AuthCredentials) {
                    AuthCredentials sessionInput = (AuthCredentials) credentials;
                    // The hashed name is passed as the instant support session id, and the user
                    // name becomes the destination.
                    String sessionId = sessionInput.getHashedName();

                    params = connectInstantSupport(sessionInput.userName, sessionId, sessionInput.getAuthType());
                    if (checkNativeConnect(params)) {
                        BitSetStore bitSetStore = BitSetStore.getInstance();
                        bitSetStore.setFlagsA(params.flagsA);
                        bitSetStore.setFlagsB(params.flagsB);
                        RemoteControlInstantSupportProperties properties = new RemoteControlInstantSupportProperties(params, sessionInput, partnerSessionId);
                        SessionController controller = new SessionController(properties);
                        manager.setHandler(controller);
                    }
                } else if (credentials instanceof SessionTokenCredentials) {
                    SessionTokenCredentials info = (SessionTokenCredentials) credentials;

                    // File transfer stores no flags in the BitSetStore, unlike the two other
                    // native branches.
                    params = connectFiletransfer(
                            info.userName, info.isEncrypted ? info.comment : null
                    );
                    if (checkNativeConnect(params)) {
                        FiletransferProperties properties = new FiletransferProperties(params, info, partnerSessionId);
                        SessionController controller = new SessionController(properties);
                        manager.setHandler(controller);
                    }
                } else {
                    Log2.error("ConnectSessionThread", "connectNative(): unknown session");
                    manager.onConnectionEvent(partnerSessionId, SessionEvent.ERROR_INVALID_INPUT);
                }
            } else {
                Log2.error("ConnectSessionThread", "invalid input");
                manager.onConnectionEvent(partnerSessionId, SessionEvent.ERROR_INVALID_INPUT);
            }
        }
    }

    /**
     * Fills ClientConnectParams for remote control mode and starts the connect through the client
     * connector. It then reads the connection parameters back from the backend factory's client
     * connector. The wrapped result carries the status that checkNativeConnect inspects.
     */
    private ConnectionParam connectRemoteControl(String partner, boolean persistent, String secure) {
        ClientConnectParams connectParams;
        connectParams = new ClientConnectParams();
        connectParams.setConnectionMode(ConnectionMode.RemoteControl.getValue());
        connectParams.setDestination(partner);
        connectParams.setPartnerSessionID(partnerSessionId);
        // The easy-access value is set only when it is non-null; callers pass null for credentials
        // that are not encrypted.
        if (secure != null) {
            connectParams.setUseEasyAccess(secure);
        }
        BackendAccess.getClientConnector().RemoteControl(
                connectParams, persistent, LoginInitiator.Unknown.swigValue()
        );
        ClientConnectorAndroid$ConnectionParam params = BackendFactoryAndroid.GetClientConnector().GetConnectionParams();
        return new ConnectionParam(params);
    }

    /**
     * Follows the same sequence as connectRemoteControl but is always non-persistent and adds the
     * instant support fields. The first argument is the destination, the second goes to
     * setInstantSupportSessionId, and the third to the instant support flags.
     */
    private ConnectionParam connectInstantSupport(String partnerId, String userName, int flags) {
        ClientConnectParams connectParams = new ClientConnectParams();
        connectParams.setConnectionMode(ConnectionMode.RemoteControl.getValue());
        connectParams.setDestination(partnerId);
        connectParams.setPartnerSessionID(partnerSessionId);
        connectParams.setInstantSupportSessionId(userName);
        connectParams.setInstantSupportFlags(flags);
        BackendAccess.getClientConnector().RemoteControl(
                connectParams, false, LoginInitiator.Unknown.swigValue()
        );
        ClientConnectorAndroid$ConnectionParam params = BackendFactoryAndroid.GetClientConnector().GetConnectionParams();
        return new ConnectionParam(params);
    }

    /**
     * Follows the same sequence in file transfer mode, always non-persistent, with an optional
     * easy-access value.
     */
    private ConnectionParam connectFiletransfer(String partnerId, String password) {
        ClientConnectParams connectParams = new ClientConnectParams();
        connectParams.setConnectionMode(ConnectionMode.Filetransfer.getValue());
        connectParams.setDestination(partnerId);
        connectParams.setPartnerSessionID(partnerSessionId);
        if (password != null) connectParams.setUseEasyAccess(password);
        BackendAccess.getClientConnector().RemoteControl(connectParams, false, LoginInitiator.Unknown.swigValue());
        ClientConnectorAndroid$ConnectionParam params = BackendFactoryAndroid.GetClientConnector().GetConnectionParams();
        return new ConnectionParam(params);
    }

    /**
     * Returns true only for the exact, case-sensitive status "Success". Any other status,
     * including null, is reported as a master response error whose message is the status, or an
     * empty string when the status is null. A null param is only logged and also yields false,
     * with no event sent.
     */
    private boolean checkNativeConnect(ConnectionParam params) {
        if (params != null) {
            if ("Success".equals(params.status)) {
                return true;
            } else {
                SessionErrorInfo info = new SessionErrorInfo();
                if (params.status != null) {
                    info.message = params.status;
                } else {
                    info.message = "";
                }
                SessionManager manager = SessionManager.getInstance();
                manager.handleConnectionEvent(partnerSessionId, SessionEvent.ERROR_MASTER_RESPONSE, info);
            }
        } else {
            Log2.error("ConnectSessionThread", "checkNativeConnect: connectionParam is NULL - this shouldn't happen");
        }
        return false;
    }

}
