/*
 * Owns one connected session from connect to close. The constructor registers a message forwarder,
 * sends the statistics preference, takes a Wi-Fi lock when the service exists plus a partial wake
 * lock, and starts the command dispatcher with a login handler as consumer. When onAuthenticated
 * reports success, createSession builds the Session through SessionFactoryHolder, makes it the
 * dispatcher's consumer and sends ChangeMode before starting it; any other result closes the
 * controller. Incoming messages for this session id reach handleSessionMessage, which updates
 * statistics, drives the reconnect dialog and routes bandwidth reports. close releases the locks,
 * posts a comment event when the start was logged, and stops all traffic.
 */
package app.resources;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.network.InterProcessGUIConnector;
import com.ixnevan.teamviewerlib.swig.tvguibackend.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.BackendFactoryAndroid;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.IBackendRootAndroid;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListDyngateID;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.DyngateViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.PartnerlistViewModelLocator;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionController {

    private final Connection connection;
    private final CommandHandler commandDispatcher;
    private final StatisticManager statisticManager;
    private final PowerManager.WakeLock wakeLock;
    /**
     * Holds bandwidth reports for interactive sessions until a listener is set. It also serves as
     * the lock guarding messageListener.
     */
    private final Queue<SessionCommandView> pendingMessages;
    private final SessionStats sessionStats;
    /**
     * Taken from the connection's priority value; the forwarder drops messages that carry any
     * other session id.
     */
    public final int sessionId;
    private final EventListener messageForwarder;
    private SessionListener2 messageListener;
    /**
     * Makes close run its teardown only once; later calls only log a warning.
     */
    private boolean closed = false;
    private boolean partnerCanMeetings = false;
    /**
     * Set when the session start was sent to the console log; postSessionComment reads it and
     * clears it.
     */
    private boolean sessionLogged = false;
    private WifiManager.WifiLock wifiLock = null;
    /**
     * Keeps repeated reconnect reports from opening more than one dialog.
     */
    private AtomicBoolean reconnectShown = new AtomicBoolean(false);
    private DialogController reconnectDialog = null;

    public SessionController(Connection connection) {
        messageForwarder = new SessionMessageForwarder(this);
        SessionManager manager = SessionManager.getInstance();
        // The start event is reported before any field is set, using the connection's priority as
        // the id.
        manager.onConnectionEvent(connection.priority, SessionEvent.ACTION_START_SESSION_CONTROLLER);
        pendingMessages = new LinkedList<>();
        sessionStats = new SessionStats();
        commandDispatcher = new CommandHandler(connection.priority);
        // The forwarder is installed through a static setter and set back to null in close.
        InterProcessGUIConnector.setSessionMessageListener(messageForwarder);
        this.connection = connection;
        this.sessionId = connection.priority;
        statisticManager = new StatisticManager(sessionId);
        statisticManager.setConnectionStatistic(StatisticKey.SessionType, connection.type.getValue());
        boolean sendStatistics = false;
        // The statistics flag is true when built as the screen sharing SDK or when the connection
        // auto-connects, and false otherwise.
        if (ProductFlags.isScreenSharingSDK || connection.autoConnect) {
            sendStatistics = true;
        }
        SessionCommandView statistics;
        statistics = SessionCommandFactory.createSessionCommand(SessionCommand.Statistics, sessionId);
        statistics.writeBool(StatisticsFields.SendInfo, sendStatistics);
        NetworkFacade.send(statistics);
        // The power service is required here, whereas a missing Wi-Fi service only leaves wifiLock
        // null.
        WifiManager wifiManager = (WifiManager) ContextUtils.getSystemService2(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "Acme_WifiLock");
            wifiLock.acquire();
        }
        Log2.info("SessionController", "Acquire partial wakelock");
        PowerManager powerManager = (PowerManager) ContextUtils.getSystemService2(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Acme_SessionWakeLock");
        wakeLock.acquire();
        // Until authentication succeeds, commands go to a login handler; createSession later swaps
        // in the session.
        commandDispatcher.setTVCommandConsumer(AbstractLoginHandler.create(this));
        // The dispatcher starts last, after both locks and the login consumer are in place.
        commandDispatcher.start();
    }

    public final void close() {
        Log2.info("SessionController", "close");
        boolean wasClosed = closed;
        closed = true;
        if (wasClosed) {
            Log2.warning("SessionController", "close called more than once");
            return;
        }
        // Releasing only a held lock avoids the exception Android raises when an unheld lock is
        // released.
        if (wakeLock.isHeld()) {
            Log2.info("SessionController", "Release partial wakelock");
            wakeLock.release();
        }
        if (wifiLock != null) {
            if (wifiLock.isHeld()) {
                wifiLock.release();
                wifiLock = null;
            }
        }
        // The comment event is posted before the dispatcher stops and the network session closes.
        postSessionComment();
        commandDispatcher.stop();
        InterProcessGUIConnector.setSessionMessageListener(null);
        // Clearing the consumer keeps any later command from reaching the login handler or the
        // session.
        commandDispatcher.setTVCommandConsumer((SessionCommandListener) null);
        NetworkFacade.closeSession(sessionId);
        SessionManager manager = SessionManager.getInstance();
        manager.onConnectionEvent(sessionId, SessionEvent.ACTION_CLOSE_SESSION_CONTROLLER);
    }

    /**
     * Sends the ChangeMode session command, with each field taken from connection state.
     * UsedLicense gets the width, TimeOutSecs the port, IsDirectLANConnection the view-only flag
     * and RemoteOSType the mode value, while AllowToInteract is always 1.
     */
    private void sendChangeMode(Session session) {
        SessionCommandView mode = SessionCommandFactory.createSessionCommand(SessionCommand.ChangeMode, sessionId);
        mode.writeInt(SessionParameters.ConnectionMode, connection.type.getValue());
        mode.writeInt(SessionParameters.RemoteLicense, BitSetStore.getInstance().getVersion());
        mode.writeInt(SessionParameters.UsedLicense, connection.width);
        mode.writeBool(SessionParameters.IsDirectLANConnection, connection.isViewOnly());
        mode.writeInt(SessionParameters.TimeOutSecs, connection.port);
        mode.writeInt(SessionParameters.AllowToInteract, 1);
        mode.writeString(SessionParameters.LocalGUID, connection.getUuid());
        // This value comes from partnerCanMeetings, so setPartnerCanMeetings must run before
        // createSession for the partner's capability to be sent.
        mode.writeBool(SessionParameters.CanMeetingCommands, canMeetings());
        mode.writeInt(SessionParameters.RemoteOSType, connection.mode.getValue());
        mode.writeString(SessionParameters.OwnParticipantName, HelperFunctions.getDisplayNameOrDefault());
        NetworkFacade.send(mode);
    }

    public final void sendCommand(RemoteSessionApi command) {
        commandDispatcher.sendCommand(command);
    }

    /**
     * On success the session is created and started, the success event is reported, and then
     * partner history and console logging are updated. AuthDenied and AuthTypeDenied both report
     * authentication denied, and every other result reports a generic authentication error. Each
     * failure clears sessionLogged and closes the controller.
     */
    public final void onAuthenticated(AuthResult result) {
        Log2.info("SessionController", "setAuthenticated " + result);
        switch (result) {
            case AuthOk:
                createSession();
                SessionManager manager = SessionManager.getInstance();
                manager.onConnectionEvent(sessionId, SessionEvent.SUCCESS_AUTHENTICATION);
                markConnectionHistory();
                logSessionStart();
                break;
            case AuthDenied:
                sessionLogged = false;
                SessionManager manager2 = SessionManager.getInstance();
                manager2.onConnectionEvent(sessionId, SessionEvent.ERROR_AUTHENTICATION_DENIED);
                close();
                break;
            case AuthTypeDenied:
                sessionLogged = false;
                SessionManager manager3 = SessionManager.getInstance();
                manager3.onConnectionEvent(sessionId, SessionEvent.ERROR_AUTHENTICATION_DENIED);
                close();
                break;
            default:
                sessionLogged = false;
                Log2.error("SessionController", "authentication error: " + result);
                SessionManager manager4 = SessionManager.getInstance();
                manager4.onConnectionEvent(sessionId, SessionEvent.ERROR_AUTHENTICATION);
                close();
        }
    }

    /**
     * Listeners learn of the session before it becomes the command consumer, and ChangeMode is
     * sent before start. A null session, either because no factory is registered or because the
     * factory returned null, closes the controller.
     */
    private void createSession() {
        Log2.info("SessionController", "create session");
        Session session = SessionFactoryHolder.createSession(connection, this);
        if (session != null) {
            Log2.info("SessionController", "Session " + connection.type + " created");
            dispatchSessionCreated(session);
            if (session instanceof SessionCommandListener) {
                commandDispatcher.setTVCommandConsumer((SessionCommandListener) session);
            }
            if (session instanceof StreamCommandListener) {
                commandDispatcher.setRemoteSupportConsumer((StreamCommandListener) session);
            }
            sendChangeMode(session);
            // Full synchronisation is requested only when the partner has reported meeting
            // support.
            if (canMeetings()) {
                session.getStatistics().startFullSynchronisation();
            }
            session.start();
        } else {
            Log2.error("SessionController", "Session creation failed!");
            close();
        }
    }

    /**
     * A non-null listener drains the queue in arrival order, under the same lock used for new
     * reports, so a report cannot arrive between draining and live delivery. Each drained buffer
     * is cleared once delivered. Setting null makes later reports queue again for interactive
     * sessions.
     */
    public final void setMessageListener(SessionListener2 listener) {
        synchronized (pendingMessages) {
            messageListener = listener;
            if (messageListener != null) {
                SessionCommandView msg;
                while ((msg = pendingMessages.poll()) != null) {
                    messageListener.onMessage(msg);
                    msg.clearBuffer();
                }
            }
        }
    }

    public final void setPartnerCanMeetings(boolean partnerCanMeetings) {
        Log2.info("SessionController", "partner can meetings: " + partnerCanMeetings);
        this.partnerCanMeetings = partnerCanMeetings;
    }

    public final Connection getProperties() {
        return connection;
    }

    private boolean canMeetings() {
        return partnerCanMeetings;
    }

    /**
     * Marks the partner list entry as having had a connection, but only for a logged-in account
     * and a non-interactive connection. The entry is looked up by the connection's numeric id. A
     * missing backend root is logged, while a missing account or view model skips silently.
     */
    private void markConnectionHistory() {
        IBackendRootAndroid backendRoot = BackendFactoryAndroid.GetBackendRootAndroid();
        if (null == backendRoot) {
            Log2.error("SessionController", "could not acquire BackendRoot");
            return;
        }
        IAccountAndroid account = backendRoot.GetAccount();
        if ((null != account) && (account.IsLoggedIn())) {
            PListDyngateID partnerId = new PListDyngateID(connection.numericId);
            DyngateViewModel dyngateViewModel = PartnerlistViewModelLocator.GetDyngateViewModel(partnerId);
            if (null != dyngateViewModel) {
                if (!connection.isInteractive()) {
                    dyngateViewModel.SetHadConnectionFlag();
                }
            }
        }
    }

    /**
     * Sends a console entry for the session start when the account is logged in, the connection
     * allows editing and session logging is enabled. sessionLogged then records that a comment may
     * be offered at close. The account and company ids are cast to int, so values beyond int range
     * are truncated.
     */
    private void logSessionStart() {
        IBackendRootAndroid backendRoot = BackendFactoryAndroid.GetBackendRootAndroid();
        if (null == backendRoot) {
            Log2.error("SessionController", "could not acquire BackendRoot");
            return;
        }
        IAccountAndroid account = backendRoot.GetAccount();
        if ((null != account) && (account.IsLoggedIn())) {
            if (connection.canEdit() && account.IsSessionLoggingEnabled()) {
                SessionCommandView console = SessionCommandFactory.createSessionCommand(SessionCommand.TVConsole, sessionId);
                console.writeInt(SessionInfoFields.AccountID, (int) account.GetAccountID());
                console.writeInt(SessionInfoFields.CompanyID, (int) account.GetCompanyID());
                console.writeInt(SessionInfoFields.SessionType, connection.getState().getValue());
                console.writeString(SessionInfoFields.ParticipantSessionGuid, connection.getUuid());
                String platform = "Android";
                console.writeString(SessionInfoFields.CurrentUsername, platform);
                console.writeString(SessionInfoFields.PartnerBuddyName, connection.getDisplayName());
                NetworkFacade.send(console);
                sessionLogged = true;
            }
        }
    }

    private void postSessionComment() {
        // The flag is read and cleared first, so each logged start yields at most one comment
        // event, even when the backend root is missing.
        boolean hasSession = sessionLogged;
        sessionLogged = false;
        IBackendRootAndroid backendRoot = BackendFactoryAndroid.GetBackendRootAndroid();
        if (null == backendRoot) {
            Log2.error("SessionController", "could not acquire BackendRoot");
            return;
        }
        IAccountAndroid account = backendRoot.GetAccount();
        if ((null != account) && (account.IsLoggedIn())) {
            // The uuid is wrapped in braces, so abc becomes {abc}.
            String guid = "{" + connection.getUuid() + "}";
            if (hasSession && account.IsSessionCommentingEnabled()) {
                EventProperties properties = new EventProperties();
                properties.setString(EventParameter.EP_COMMENT_SESSION_GUID, guid);
                EventHub.getInstance().triggerEvent(EventType.EVENT_COMMENT_SESSION, properties);
            }
        }
    }

    /**
     * Called by the forwarder only for messages bearing this session id. ConnectionInfo updates
     * the stats, setting the protocol only when it is non-null, and ReconnectMessage shows or
     * hides the dialog.
     */
    void handleSessionMessage(SessionCommandView msg) {
        switch (msg.getCommand()) {
            case ConnectionInfo:
                StringValue protocol = msg.readString(SessionStatistics.ConnectionProtocol);
                if (protocol.payload != null) {
                    sessionStats.protocol = protocol.payload;
                }
                sessionStats.bytesReceived = msg.readLong(SessionStatistics.BytesReceived).value;
                sessionStats.bytesSent = msg.readLong(SessionStatistics.BytesSent).value;
                break;
            case ReconnectMessage:
                StateFlag state = msg.readStruct(ParticipantDisplayFields.Show);
                if (state.flag) {
                    // getAndSet lets only the first show request open the dialog. A hide request
                    // resets the flag, hides any dialog and always fires the reconnect-succeeded
                    // event, even when no dialog was shown.
                    if (!reconnectShown.getAndSet(true)) {
                        Log2.info("SessionController", "Got reconnect command. Showing message");
                        showReconnectDialog();
                    }
                } else {
                    reconnectShown.set(false);
                    Log2.info("SessionController", "Reconnect finished. Hiding message.");
                    hideReconnectDialog();
                    EventHub.getInstance().triggerEvent(EventType.EVENT_RECONNECT_SUCCEEDED);
                }
                break;
            default:
                break;
        }
        // Bandwidth reports go to the listener; interactive sessions queue them until one is set.
        if (msg.getCommand() == SessionCommand.BandwidthReport) {
            synchronized (pendingMessages) {
                SessionListener2 listener = messageListener;
                if (listener != null) {
                    listener.onMessage(msg);
                } else if (connection.isInteractive()) {
                    // The buffer is flushed before queuing; a non-interactive session drops the
                    // report when no listener is set.
                    msg.flush();
                    pendingMessages.offer(msg);
                }
            }
        }
    }

    /**
     * The dialog is stored only after refresh, which lets hideReconnectDialog dismiss it later.
     */
    private void showReconnectDialog() {
        DialogController dialog = DialogUtilsHolder.getInstance().getDialog();
        dialog.setCancelable(true);
        dialog.setViewRes(LayoutIds2.tv_dialog_reconnect);
        dialog.refresh();
        reconnectDialog = dialog;
    }

    /**
     * The field is cleared before dismissing, so a repeated call does nothing.
     */
    public void hideReconnectDialog() {
        DialogController dialog = reconnectDialog;
        reconnectDialog = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The four dispatch methods share one pattern: each fetches the SessionManager's current
     * listener array and notifies every listener in turn, with logins as items and sessions as
     * groups.
     */
    public void dispatchLoginCreated(MessageListener login) {
        Log2.debug("SessionController", "dispatchLoginCreated: login=" + login.toString());
        ConfigListener[] listeners = SessionManager.getInstance().getListeners();
        for (ConfigListener listener : listeners) {
            listener.onItemAdded(login);
        }
    }

    public void dispatchLoginFinished(MessageListener login) {
        Log2.debug("SessionController", "dispatchLoginFinished: login=" + login.toString());
        ConfigListener[] listeners = SessionManager.getInstance().getListeners();
        for (ConfigListener listener : listeners) {
            listener.onItemRemoved(login);
        }
    }

    public void dispatchSessionCreated(Session session) {
        Log2.debug("SessionController", "dispatchSessionCreated: session=" + session.toString());
        ConfigListener[] listeners = SessionManager.getInstance().getListeners();
        for (ConfigListener listener : listeners) {
            listener.onGroupAdded(session);
        }
    }

    /**
     * AbstractTVSession.onReset calls this after tearing down its own state.
     */
    public void dispatchSessionFinished(Session session) {
        Log2.debug("SessionController", "dispatchSessionFinished: session=" + session.toString());
        ConfigListener[] listeners = SessionManager.getInstance().getListeners();
        for (ConfigListener listener : listeners) {
            listener.onGroupRemoved(session);
        }
    }

}
