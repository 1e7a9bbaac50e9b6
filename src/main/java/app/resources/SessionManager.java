/*
 * Tracks one remote session at a time: createSession starts a connect thread, and the SessionEvent
 * values that follow go through onConnectionEvent or handleConnectionEvent. These update the
 * connecting and running flags, show toasts and rebroadcast handled events on the EventHub as
 * connection state updates. Failures and session end call resetConnection, which announces
 * shutdown and posts a message to SessionHandler so release() runs on the main thread, closing the
 * SessionController and notifying the registered ConfigListeners. The controller set through
 * setHandler supplies connection properties and carries outgoing commands.
 */
package app.resources;

import android.content.SharedPreferences;
import android.text.format.DateFormat;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SessionManager
{
  private static final String CNAME = "SessionManager";
  /**
   * Created eagerly when the class loads, so getInstance() never returns null in the code shown.
   */
  static SessionManager instance = new SessionManager();
  /**
   * Static, so it is shared through the class rather than the instance; setSession writes it and
   * release() clears it to null.
   */
  private static Session session = null;

  /**
   * True from createSession until an event clears it; while true, further createSession calls are
   * rejected.
   */
  private boolean connecting = false;
  /**
   * Set only when authentication succeeds while connecting, and cleared when the session ends;
   * also blocks createSession while true.
   */
  private AtomicBoolean sessionRunning = new AtomicBoolean(false);
  private AtomicInteger pendingCount = new AtomicInteger(2);
  /**
   * The active session controller; null means no session, which makes getSessionProperties return
   * the unknown-connection sentinel and sendCommand skip.
   */
  private SessionController handler = null;
  /**
   * Bound to the main looper; resetConnection posts to it so release() runs on the main thread.
   * Set to null by destroy().
   */
  private SessionHandler sessionHandler = new SessionHandler();
  /**
   * Request ids whose end has already been processed; terminateSession adds to it and nothing in
   * this class removes ids, so each id terminates at most once.
   */
  private final Set<Integer> terminatingIds = new HashSet<Integer>();

  /**
   * Guarded by synchronizing on the list itself, in both addListener and getListeners.
   */
  private final List<ConfigListener> listeners = new ArrayList<>();

  private SessionManager()
  {
    Log2.info("SessionManager", "starting session manager");
  }

  public static SessionManager getInstance()
  {
    return instance;
  }

  public static Session getSession()
  {
    return session;
  }

  /**
   * An instance method that writes the static session field, so the value is visible through the
   * static getSession().
   */
  public final void setSession(final Session s)
  {
    session = s;
  }

  /**
   * Only detaches the main-thread handler; the instance field itself stays set.
   */
  public static void destroyInstance()
  {
    if (instance != null)
    {
      instance.destroy();
    }
  }

  private void destroy()
  {
    Log2.info("SessionManager", "destroy");
    // After this, resetConnection no longer posts release() to the main thread.
    sessionHandler = null;
  }

  /**
   * Falls back to UnknownConnection.INSTANCE so callers never get null; getCurrentConnectionMode
   * compares against that same sentinel by identity.
   */
  public final Connection getSessionProperties()
  {
    return handler != null ? handler.getProperties() : UnknownConnection.INSTANCE;
  }

  public final ConnectionMode getCurrentConnectionMode()
  {
    ConnectionMode result = ConnectionMode.CM_Unknown;
    Connection prop = getSessionProperties();

    // Identity comparison with the sentinel: only a real controller's properties provide a type.
    if (prop != UnknownConnection.INSTANCE)
      result = prop.type;
    else
      Log2.warning("SessionManager", "getCurrentConnectionMode: no session properties");
    return result;
  }

  public final int getSessionType()
  {
    // 1 is reported while no session controller is set
    return handler != null ? handler.sessionId : 1;
  }

  public void addListener(final ConfigListener listener)
  {
    synchronized (listeners)
    {
      listeners.add(listener);
    }
  }

  /**
   * Returns a copy made under the lock, so callers can iterate it while other threads add
   * listeners.
   */
  public ConfigListener[] getListeners()
  {
    final ConfigListener[] ret;
    synchronized (listeners)
    {
      ret = new ConfigListener[listeners.size()];
      listeners.toArray(ret);
    }
    return ret;
  }

  /**
   * Not synchronized itself; the connecting flag is set before the thread starts, so a second call
   * after that point is rejected as pending.
   */
  public final void createSession(ConnectionCredentials conInfo, int type)
  {
    Log2.info(CNAME, "createSession");
    // A null credential, an attempt already in progress or a running session are all reported as
    // ERROR_CONNECT_PENDING.
    if ((conInfo == null) || isConnecting() || isSessionRunning())
    {
      // The -1 request id tells the handler not to reset the existing connection, only to show the
      // toast and broadcast.
      this.onConnectionEvent(-1, SessionEvent.ERROR_CONNECT_PENDING);
    }
    else
    {
      setConnecting(true);
      new ConnectSessionThread(conInfo, type).start();
    }
  }

  /**
   * Convenience form for events without extra result data; info is null, so ERROR_MASTER_RESPONSE
   * takes the generic branch.
   */
  public final synchronized void onConnectionEvent(int requestId, SessionEvent e)
  {
    handleConnectionEvent(requestId, e, null);
  }

  /**
   * Handles a connection event: shows toasts where needed and broadcasts the new connection state.
   */
  public final synchronized void handleConnectionEvent(int requestId, SessionEvent e, SessionResult2 info)
  {
    // handledEvent decides whether the state is rebroadcast at the end; signalName becomes the
    // broadcast info string and stays empty for most events.
    int handledEvent = 0;
    String signalName = "";

    switch (e)
    {
      // Progress barriers such as this one only log and broadcast; they change no flags.
      case ACTION_CONNECT_MASTER:
        Log2.info(CNAME, "! connection barrier mca passed !");
        handledEvent = 1;
        break;
      case ACTION_START_SESSION_CONTROLLER:
        Log2.info(CNAME, "connection barrier hcc passed");
        handledEvent = 1;
        break;
      case ERROR_CONNECT_PENDING:
        Log2.error(CNAME, "connection pending");
        // A request rejected by createSession (requestId -1) leaves the current session untouched.
        if (requestId != -1)
        {
          setConnecting(false);
          resetConnection();
        }

        NotificationHelper.showToastResource(TvStringIds.tv_errorMessage_connect_ERROR_CONNECT_PENDING);
        handledEvent = 1;
        break;
      case ERROR_MASTER_RESPONSE:
        // Needs a SessionErrorInfo to pick a specific message; any other or null info gets the
        // generic master-response toast below.
        if (info instanceof SessionErrorInfo)
        {
          SessionErrorInfo h = (SessionErrorInfo) info;
          String errorString = h.message;
          // Each known server message maps to its own toast. Only ConnectFailed,
          // InvalidCustomerID, SessionExpired, SessionClosed and the unknown fallback set
          // signalName; the rest broadcast an empty string.
          if (errorString.equals("IdNotFound"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
            Log2.error(CNAME, "connection event: IdNotFound");
          }
          else if (errorString.equals("MeetingIdNotFound"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_errorMessage_connect_ERROR_MASTER_UNKNOWN_MEETING_ID);
            Log2.error(CNAME, "connection event: MeetingIdNotFound");
          }
          else if (errorString.equals("ConnectFailed"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_errorMessage_connect_ERROR_MASTER_RESPONSE);
            Log2.error(CNAME, "connection event: ConnectFailed");
            signalName = errorString;
          }
          else if (errorString.equals("MeetingOver"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_errorMessage_connect_MEETING_OVER);
            Log2.error(CNAME, "connection event: MeetingOver");
          }
          else if (errorString.equals("MeetingIncompatibleVersion"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_MeetingIncompatibleVersion);
            Log2.error(CNAME, "connection event: MeetingIncompatibleVersion");
          }
          else if (errorString.equals("ConnectAlreadyJoined"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_ConnectAlreadyJoined);
            Log2.error(CNAME, "connection event: ConnectAlreadyJoined");
          }
          else if (errorString.equals("KeepAliveLost"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_KeepAliveLost);
            Log2.error(CNAME, "connection event: KeepAliveLost");
          }
          else if (errorString.equals("KeepAliveInactive"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_KeepAliveInactive);
            Log2.error(CNAME, "connection event: KeepAliveInactive");
          }
          else if (errorString.equals("KeepAliveTimeout"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_KeepAliveTimeout);
            Log2.error(CNAME, "connection event: KeepAliveTimeout");
          }
          else if (errorString.equals("FreeRoutersInUse"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_FreeRoutersInUse);
            Log2.error(CNAME, "connection event: FreeRoutersInUse");
          }
          else if (errorString.equals("DenyIncoming"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_DenyIncoming);
            Log2.error(CNAME, "connection event: DenyIncoming");
          }
          else if (errorString.equals("NoServer"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_NoServer);
            Log2.error(CNAME, "connection event: NoServer");
          }
          else if (errorString.equals("SessionLimit"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_SessionLimit);
            Log2.error(CNAME, "connection event: SessionLimit");
          }
          else if (errorString.equals("LoggedOut"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_LoggedOut);
            Log2.error(CNAME, "connection event: LoggedOut");
          }
          else if (errorString.equals("SmartAccessDenied"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_SmartAccessDenied);
            Log2.error(CNAME, "connection event: SmartAccessDenied");
          }
          else if (errorString.equals("InvalidLicense"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_InvalidLicense);
            Log2.error(CNAME, "connection event: Invalid license");
          }
          else if (errorString.length() > 11 && errorString.substring(0, 12).equals("TimeoutBlock"))
          {
            int duration = 0;
            if (errorString.length() > 13)
            {
              duration = Integer.parseInt(errorString.substring(13));
            }
            // Example: duration 120 gives now + (120 + 59) * 1000 = now + 179000 ms. The extra 59
            // seconds moves the shown clock time toward the next minute, and duration 0 still
            // shows a time 59 seconds ahead.
            long timeout = System.currentTimeMillis() + (duration + 59) * 1000;
            // Formats the unblock time in the device's local time format for the toast text.
            String time = DateFormat.getTimeFormat(ContextUtils.getContext()).format(new Date(timeout));

            NotificationHelper.showToast(HelperFunctions.getFormattedString(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_TimeoutBlock, time));
            Log2.error(CNAME, "connection event: TimeoutBlock");
          }
          else if (errorString.equals("ExcessiveUse"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_ExcessiveUse);
            Log2.error(CNAME, "connection event: ExcessiveUse");
          }
          else if (errorString.equals("LicenseBlocked"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_LicenseBlocked);
            Log2.error(CNAME, "connection event: LicenseBlocked");
          }
          else if (errorString.equals("ControlIDNotFound"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_ControlIDNotFound);
            Log2.error(CNAME, "connection event: ControlIDNotFound");
          }
          else if (errorString.equals("NoControlSupport"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_NoControlSupport);
            Log2.error(CNAME, "connection event: NoControlSupport");
          }
          else if (errorString.equals("NoMachineAvailable"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_NoMachineAvailable);
            Log2.error(CNAME, "connection event: NoMachineAvailable");
          }
          else if (errorString.equals("Phase1Ended"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_CommercialUse);
            Log2.error(CNAME, "connection event: Phase1Ended");
          }
          else if (errorString.equals("Phase2Ended"))
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_LicenseExpired);
            Log2.error(CNAME, "connection event: Phase2Ended");
          }
          else if (errorString.equals("UnknownSupportSessionID"))
          {
            Log2.error(CNAME, "connection event: UnknownSupportSessionID");
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_UnknownSupportSessionID);
          }
          else if (errorString.equals("InvalidSupporterID"))
          {
            Log2.error(CNAME, "connection event: InvalidSupporterID");
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_InvalidSupporterID);
          }
          else if (errorString.equals("InvalidCustomerID"))
          {
            Log2.error(CNAME, "connection event: InvalidCustomerID");
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_InvalidCustomerID);
            signalName = errorString;
          }
          else if (errorString.equals("SessionExpired"))
          {
            Log2.error(CNAME, "connection event: SessionExpired");
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_SessionExpired);
            signalName = errorString;
          }
          else if (errorString.equals("SessionClosed"))
          {
            Log2.error(CNAME, "connection event: SessionClosed");
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_SessionClosed);
            signalName = errorString;
          }
          else
          {
            NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_ConnectNoRoute);
            signalName = "RouteFailed";
            Log2.error(CNAME, "connection event: noRoute");
          }
        }
        else
        {
          NotificationHelper.showToastResource(TvStringIds.tv_errorMessage_connect_ERROR_MASTER_RESPONSE);
          Log2.error(CNAME, "connection event: masterresponse");
        }
        // Every master response error, known or not, ends the attempt and resets the connection.
        setConnecting(false);
        resetConnection();
        handledEvent = 1;
        break;
      case ACTION_CONNECT_ABORT:
        Log2.warning(CNAME, "connection aborted");
        setConnecting(false);
        resetConnection();

        NotificationHelper.showToastResource(TvStringIds.tv_errorMessage_connect_ACTION_CONNECT_ABORT);
        handledEvent = 1;
        break;
      case ERROR_NEGOTIATE_VERSION:
        Log2.error(CNAME, "negotiate failed");
        setConnecting(false);
        resetConnection();
        handledEvent = 1;
        break;
      case ERROR_INVALID_INPUT:
        Log2.error(CNAME, "invalid input");
        setConnecting(false);
        resetConnection();

        // Invalid input reuses the IdNotFound message rather than having its own toast.
        NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
        handledEvent = 1;
        break;
      case ERROR_UNSUPPORTED_CONNECTION_TYPE:
        Log2.error(CNAME, "unsupported connection type");
        setConnecting(false);
        resetConnection();
        handledEvent = 1;
        break;
      case ERROR_LICENSE_MISSING:
        Log2.error(CNAME, "required license is missing");
        setConnecting(false);
        resetConnection();
        handledEvent = 1;
        break;
      case ACTION_START_MEETING:
        Log2.info(CNAME, "start meeting");
        handledEvent = 1;
        break;
      case SUCCESS_NEGOTIATE_VERSION:
        Log2.info(CNAME, "connection barrier vns passed");
        handledEvent = 1;
        break;
      case SUCCESS_INFO_BEFORE_AUTH:
        Log2.info(CNAME, "connection barrier abis passed");
        handledEvent = 1;
        break;
      case SUCCESS_AUTHENTICATION:
        // the session only counts as running if authentication arrives while connecting
        if (isConnecting())
        {
          Log2.info(CNAME, "! connection barrier as passed !");
          setSessionRunning(true);
          setConnecting(false);
          handledEvent = 1;
        }
        else
        {
          // handledEvent stays 0 here, so this is the only path that skips the state broadcast.
          Log2.error(CNAME, "connection barrier as reached in wrong state!");
        }
        break;
      case ERROR_AUTHENTICATION:
        Log2.error(CNAME, "authentication failed");
        setConnecting(false);
        resetConnection();

        NotificationHelper.showToastResource(TvStringIds.tv_errorMessage_connect_ERROR_AUTHENTIFICATION);
        handledEvent = 1;
        break;
      case ERROR_AUTHENTICATION_DENIED:
        Log2.error(CNAME, "authentication denied");
        setConnecting(false);
        resetConnection();

        NotificationHelper.showToastResource(TvStringIds.tv_IDS_STATUS_AUTHENTICATIONREJECTED);
        handledEvent = 1;
        break;
      case ACTION_SESSION_STARTED:
        Log2.info(CNAME, "! connection barrier ssa passed !");
        handledEvent = 1;
        break;
      case SUCCESS_RECEIVED_DISPLAY_DATA:
        Log2.info(CNAME, "! connection barrier ddrs passed !");
        // Receiving display data counts as a finished connection, which is why the statistics
        // counter is bumped here rather than when the attempt starts.
        setConnecting(false);

        updateStatistics();
        handledEvent = 1;
        break;
      case ACTION_SESSION_ACTIVITY_STARTED:
        Log2.info(CNAME, "session activity started");
        handledEvent = 1;
        break;
      case ACTION_SESSION_ACTIVITY_CLOSED:
        Log2.info(CNAME, "connection activity closed");
        setConnecting(false);
        handledEvent = 1;
        break;
      case ACTION_FILETRANSFER_SESSION_STARTED:
        Log2.info(CNAME, "!ft started!");
        setConnecting(false);
        handledEvent = 1;
        break;
      case ACTION_FILETRANSFER_CONNECTION_ESTABLISHED:
        Log2.info(CNAME, "!ft connection established!");
        // A dedicated file transfer event is fired before the generic state broadcast at the end
        // of this method.
        EventHub.getInstance().triggerEvent(EventType.EVENT_FILETRANSFER_CONNECTION_ESTABLISHED);
        setConnecting(false);
        handledEvent = 1;
        break;
      case ERROR_LOADING_NATIVE_LIBRARY:
        Log2.info(CNAME, "!load native lib failed!");
        setConnecting(false);
        resetConnection();
        handledEvent = 1;
        break;
      case ACTION_SESSION_TIMEDOUT:
        Log2.info(CNAME, "!session in background timed out!");
        // This local shadows the static session field; it is read once through getSession().
        Session session = getSession();
        if (session != null)
        {
          // With a session present, ending on timeout is delegated to it; without one the event is
          // still broadcast.
          session.handleEvent(SessionEndReason.Timeout);
          handledEvent = 1;
        }
        else
        {
          Log2.warning(CNAME, "timeout triggered but no session found");
          handledEvent = 1;
        }
        break;
      case ACTION_CLOSE_SESSION_CONTROLLER:
        handledEvent = 1;
        break;

      case ACTION_SESSION_ENDED:
        Log2.info(CNAME, "!end session!");
        setConnecting(false);
        // Duplicate end events for the same request id are filtered inside terminateSession.
        terminateSession(requestId);

        handledEvent = 1;
        break;
      default:
        Log2.error(CNAME, "unknown connection event: " + e);
        handledEvent = 1;
        break;
    }
    // The broadcast carries the event itself and the signal name; SessionConnectionStateListener
    // reacts to it when the state is ACTION_SESSION_ENDED.
    if (handledEvent != 0)
    {
      EventProperties ep = new EventProperties();
      ep.setEnumValue(EventParameter.EP_SESSION_CONNECTION_STATE, e);
      ep.setString(EventParameter.EP_SESSION_CONNECTION_STATE_INFO, signalName);
      EventHub.getInstance().triggerEvent(EventType.EVENT_SESSION_CONNECTION_STATE_UPDATE, ep);
    }
  }

  /**
   * Runs the end-of-session work once per request id: history entry, connection reset and clearing
   * the running flag.
   */
  private void terminateSession(int requestId)
  {
    if (!terminatingIds.contains(requestId))
    {
      // Read before resetConnection, while the controller's properties are still available;
      // without a controller this is the unknown-connection sentinel.
      Connection prop = getSessionProperties();
      if (prop.isSingleSession())
      {
        // Only single sessions are recorded in the connection history, keyed by the properties'
        // numeric id and uuid.
        ConnectionHistory.getInstance().endConnection(prop.numericId, SessionResult.Ended, prop.category.userName, prop.getUuid());
      }
      // Recorded before the reset, so a repeat event with this id takes the skip branch.
      terminatingIds.add(requestId);
      resetConnection();
      // Cleared last; after this createSession accepts a new attempt, provided connecting is also
      // false.
      setSessionRunning(false);
    }
    else
    {
      Log2.info(CNAME, "session already terminating - skipping event");
    }
  }

  /**
   * Update connection statistics.
   */
  private void updateStatistics()
  {
    // Increments a persistent connection counter; with no preferences available nothing is
    // counted.
    SharedPreferences prefs = PreferenceHolder.getSharedPreferences();
    if (prefs != null)
    {
      SharedPreferences.Editor editor = prefs.edit();
      // Read and write go through the same editor; commit() writes synchronously.
      editor.putInt("STAT_COUNT_CONNECTIONS", prefs.getInt("STAT_COUNT_CONNECTIONS", 0) + 1);
      editor.commit();
    }
    else
    {
      Log2.error(CNAME, "updateStatistics: could not update - sharedpreferences were null");
    }
  }

  /**
   * Writes and logs only on an actual change, so repeated clears do not produce log entries.
   */
  private void setConnecting(boolean connecting)
  {
    if (this.connecting != connecting)
    {
      Log2.info(CNAME, "set is connecting: " + connecting);
      this.connecting = connecting;
    }
  }

  public boolean isConnecting()
  {
    return connecting;
  }

  /**
   * Shared teardown for failures and session end: announce shutdown, schedule release() on the
   * main thread, then dismiss any progress dialog.
   */
  private void resetConnection()
  {
    EventHub.getInstance().triggerEvent(EventType.EVENT_SESSION_SHUTDOWN);
    // Copied into a local so that a concurrent destroy() setting the field to null does not affect
    // the check and the send.
    final SessionHandler sh = sessionHandler;
    if (sh != null)
    {
      // The message content is ignored; any message makes SessionHandler call release().
      sh.sendEmptyMessage(0);
    }
    ProgressDialogManager.getInstance().scheduleDismiss();
  }

  /**
   * Setting null here has the same visible effect as after release(): unknown properties, session
   * type 1 and skipped commands.
   */
  public final void setHandler(final SessionController handler)
  {
    this.handler = handler;
  }

  /**
   * Drops the command with an error log when there is no controller or no command; nothing is
   * queued for later.
   */
  public final void sendCommand(final RemoteSessionApi bcmd)
  {
    if (handler == null)
    {
      Log2.error(CNAME, "send: skipping send: handler is null");
    }
    else if (bcmd == null)
    {
      Log2.error(CNAME, "send: skipping send: bcmd is null");
    }
    else
    {
      handler.sendCommand(bcmd);
    }
  }

  public final boolean isSessionRunning()
  {
    return sessionRunning.get();
  }

  /**
   * compareAndSet changes the flag only when it holds the opposite value; for example, clearing an
   * already false flag fails the swap and logs that it was not re-set.
   */
  private void setSessionRunning(boolean newVal)
  {
    if (sessionRunning.compareAndSet(!newVal, newVal))
    {
      Log2.info(CNAME, "set session is running: " + newVal);
    }
    else
    {
      Log2.info(CNAME, "session is not re-set");
    }
  }

  /**
   * Iterates a snapshot from getListeners, so listeners added during notification are not called
   * this round.
   */
  private void notifySessionEnded()
  {
    for (final ConfigListener config_listener : getListeners())
    {
      config_listener.onChanged();
    }
  }

  // releases the session controller and notifies the listeners
  final void release()
  {
    // The field is cleared before closing, so code reading handler afterwards sees no controller
    // while the old one shuts down.
    final SessionController h = handler;
    handler = null;
    if (h != null)
    {
      h.hideReconnectDialog();
      h.close();
    }
    // Also clears the shared session before listeners are told, so they observe the ended state.
    session = null;
    notifySessionEnded();
  }
}
