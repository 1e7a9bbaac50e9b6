/*
 * Drives the login handshake of one session. create asks the registered factory for a subclass
 * instance, starts it and returns it as the session's command listener. onCommand then routes each
 * incoming command to a handler: the authentication steps are abstract and left to subclasses,
 * while message display and connection mode are handled here. sendInfoBeforeAuthentication
 * describes this client and lets the subclass wrap that packet before sending. negotiateVersion
 * stores the peer's protocol number in remoteInfo.accessLevel, which isRemoteVersionCompatible
 * later compares against this build's version.
 */
package app.resources;

import com.lotus.connect.R;

import com.ixnevan.teamviewerlib.authentication.LoginHelper;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvguibackend.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.BackendFactoryAndroid;

import java.util.Formatter;
import java.util.Locale;

public abstract class AbstractLoginHandler implements MessageListener, SessionCommandListener, SessionListener2 {
  /**
   * Shared connection properties; negotiateVersion writes accessLevel here and getAuthLogTag reads
   * speed from here.
   */
  protected final Connection remoteInfo;
  protected final SessionController connection;
  /**
   * Computed once when the class loads: 6 by default, or 9, 10 or 11 depending on which product
   * flag is set.
   */
  protected static final int protocolVersion = ProtocolVersions.getCurrentVersion();
  /**
   * Cleared by handleShowMessage when the peer reports RequiredRSModuleNotSupported.
   */
  boolean shouldContinue = true;
  /**
   * Set from isLicenseBlocked on a LicenseRequired message and never reset in this class, so once
   * true it suppresses the text of later messages as well.
   */
  boolean licenseBlocked = false;

  protected AbstractLoginHandler(SessionController conn, Connection properties) {
    connection = conn;
    // Registration happens in the constructor, so it is in place before create calls start.
    connection.setMessageListener(this);
    remoteInfo = properties;
  }

  public static SessionCommandListener create(SessionController connection) {
    AbstractLoginHandler loginHandler;
    Connection properties = connection.getProperties();
    // The default NullLoginHandlerFactory returns null; in that case nothing is started and create
    // returns null.
    loginHandler = LoginHandlerRegistry.getFactory().create(connection, properties);
    if (loginHandler != null)
      loginHandler.start();
    return loginHandler;
  }

  protected abstract void start();

  static final String LOG_TAG = "Login";

  @Override
  public void onReset() {
    // A reset ends the login by reporting this handler as finished to the controller.
    connection.dispatchLoginFinished(this);
  }

  @Override
  public void onEvent(ConnectionState4 event) {
    Log2.warn(LOG_TAG, "connection error: " + event);
    // Every connection state event is treated as a failure and ends authentication with
    // AuthCancelledOrError.
    connection.onAuthenticated(AuthResult.AuthCancelledOrError);
  }

  @Override
  public void onCommand(ParticipantCommandView packet) {
    Log2.info(LOG_TAG, "received " + packet.toString());

    // Commands without a case here are logged and otherwise ignored.
    switch (packet.getCommand()) {
      case TVCmdInfoBeforeAuthentication:
        handleInfoBeforeAuthentication(packet);
        break;

      case TVCmdAuthenticate:
        handleAuthenticate(packet);
        break;

      case TVCmdShowMessage:
        handleShowMessage(packet);
        break;

      case TVCmdConnectionMode:
        handleConnectionMode(packet);
        break;

      case TVCmdNewParticipantUpAndRunning:
        handleNewParticipant(packet);
        break;

      case TVCmdNegotiateVersion:
        handleNegotiateVersion(packet);
        break;

      default:
        Log2.warn(LOG_TAG, "unexpected command " + packet.toString());
        break;
    }
  }

  protected boolean isRemoteVersionCompatible() {
    // Before negotiateVersion succeeds, accessLevel holds whatever the properties carried.
    // Example: a remote level of 10 against this build's 9 gives true.
    return remoteInfo.accessLevel >= protocolVersion;
  }

  protected void sendInfoBeforeAuthentication() {
    ParticipantCommandView outPkt = ParticipantCommandFactory.createCommand(TVCommand.TVCmdInfoBeforeAuthentication);
    Settings settings = Settings.getInstance();
    Connection props = connection.getProperties();
    outPkt.writeString(SessionParameter.Version, settings.getVersion());
    outPkt.writeString(SessionParameter.Lang, Settings.getInstance().getLanguage());
    outPkt.writeInt(SessionParameter.ConnType, props.type.getValue());
    outPkt.writeInt(SessionParameter.OSType, Platform.Android.getValue());
    outPkt.writeInt(SessionParameter.OSVersion, Settings.getInstance().getOsVersion());
    outPkt.writeBool(SessionParameter.CanVideoChatMode, false);
    outPkt.writeBool(SessionParameter.CanMeetingCommands, true);

    IAccountAndroid account = BackendFactoryAndroid.GetBackendRootAndroid().GetAccount();
    // Account details are added only for a logged-in account; without one the packet carries no
    // account fields.
    if (account != null && account.IsLoggedIn()) {
      LoginHelper.appendAccountInfo(outPkt, Settings.getInstance().getTvVersion(), SessionManager.getInstance().getSessionType(), getAuthLogTag());
      outPkt.writeString(SessionParameter.LegacyAccountName, account.GetDisplayName());
      outPkt.writeInt(SessionParameter.BuddyAccountID, (int) account.GetAccountID());
    }

    outPkt.writeString(SessionParameter.DisplayName, HelperFunctions.getDisplayNameOrDefault());

    // The subclass may wrap or extend the packet before it is sent.
    connection.sendCommand(buildAuthenticationPacket(outPkt));
  }

  private void handleShowMessage(ParticipantCommandView packet) {
    // Unknown codes map to None, so they reach the default branch and have their text shown.
    HandshakeMessageCode messageId = HandshakeMessageCode.fromCode(packet.readInt(MessageField.MessageNumber).value);
    switch (messageId) {
      case FTNoGUIIsRunning:
        Log2.warn(LOG_TAG, "received_ShowMessage() unexpected HandshakeMessage_FTNoGUIIsRunning");
        break;
      case IncompatibleVersion_Update:
        NotificationHelper.showToastResource(R.string.tv_NewMajorVersion);
        break;
      case RequiredRSModuleNotSupported:
        // The dialog is shown only once its content is set, because refresh runs last.
        shouldContinue = false;
        DialogUtils dialogUtils = DialogUtilsHolder.getInstance();
        final DialogController dialogCtrl = dialogUtils.getDialog();
        dialogCtrl.setCancelable(true);
        dialogCtrl.setTitleRes(R.string.tv_teamviewer);
        dialogCtrl.setMessageRes(R.string.tv_error_module_screen_not_supported);
        dialogCtrl.setNegativeRes(R.string.tv_ok);
        dialogUtils.addStandardNegativeEvent(dialogCtrl.getDialogId());
        dialogCtrl.refresh();
        break;
      case LicenseRequired:
        licenseBlocked = isLicenseBlocked();
        // falls through: the message text is shown unless the license check blocks it
      default:
        // Shared by LicenseRequired and every unmatched code; an empty message text produces no
        // toast.
        if (!licenseBlocked) {
          StringValue messageText = packet.readString(MessageField.MessageText);
          if (messageText.payload.length() > 0) {
            NotificationHelper.showToast(messageText.payload);
          }
        }
        break;
    }
  }

  protected boolean isLicenseBlocked() {
    return false;
  }

  protected abstract void handleAuthenticate(ParticipantCommandView packet);

  protected void handleConnectionMode(ParticipantCommandView packet) {
    // No mode is stored here; a value of 0 or less only produces a warning.
    int mode = packet.readInt(ModeFields.Mode).type;

    if (mode <= 0)
      Log2.warn(LOG_TAG, "TVCmdConnectionMode: no mode set");
  }

  private void handleNewParticipant(ParticipantCommandView packet) {
  }

  @Override
  public void handleMessage(StateListener stateListener) {
  }

  /** Session reports that arrive before the login ends are only logged; the session takes over after it. */
  @Override
  public void onMessage(SessionCommandView msg) {
    Log2.debug(LOG_TAG, "session message during login");
  }

  protected abstract void handleInfoBeforeAuthentication(ParticipantCommandView packet);

  protected abstract ParticipantCommandView buildAuthenticationPacket(ParticipantCommandView packet);

  /**
   * Handles the TV Command used to notify peers about versions.
   *
   * @param packet
   *     the packet that contains the version
   */
  protected abstract void handleNegotiateVersion(ParticipantCommandView packet);

  protected final NegotiateResult negotiateVersion(byte[] data) {
    String remoteversion;
    int remoteneg;

    // Only a payload of exactly 12 bytes is accepted; any other length reports
    // ERROR_NEGOTIATE_VERSION and returns ProtocolError.
    if (data.length != 12) {
      Log2.warn(LOG_TAG, "negotiateVersion: invalid len=" + data.length + " data=" + new String(data));
      SessionManager.getInstance().onConnectionEvent(connection.sessionId,
          SessionEvent.ERROR_NEGOTIATE_VERSION);
      return NegotiateResult.ProtocolError;
    } else {
      remoteversion = HelperFunctions.bytesToAsciiString(data);
    }

    Log2.info(LOG_TAG, "Received protocol version " + remoteversion);

    // Version strings shorter than 10 characters are rejected the same way as a bad length.
    if (remoteversion.length() < 10 || !remoteversion.startsWith("")) {
      Log2.warn(LOG_TAG, "negotiateVersion: Invalid remoteversion=" + remoteversion);
      SessionManager.getInstance().onConnectionEvent(connection.sessionId,
          SessionEvent.ERROR_NEGOTIATE_VERSION);
      return NegotiateResult.ProtocolError;
    }

    // The remote protocol number is taken from character indices 3 to 5; for a string like
    // ABC010XXXXXX the substring is 010.
    remoteneg = HelperFunctions.parseInt(remoteversion.substring(3, 6));

    // The minimum is 6: a parsed 5 returns InvalidVersion, while 6 passes.
    if (remoteneg < ProtocolVersions.getMinVersion()) {
      Log2.warn(LOG_TAG, "negotiateVersion: Remote version " + remoteneg + " too old!");
      SessionManager.getInstance().onConnectionEvent(connection.sessionId,
          SessionEvent.ERROR_NEGOTIATE_VERSION);
      return NegotiateResult.InvalidVersion;
    }

    // Written only after every check has passed, so a failed negotiation leaves accessLevel
    // unchanged.
    remoteInfo.accessLevel = remoteneg;

    SessionManager.getInstance().onConnectionEvent(connection.sessionId,
        SessionEvent.SUCCESS_NEGOTIATE_VERSION);
    return NegotiateResult.Success;
  }

  protected final String formatVersion() {
    StringBuffer versionString = new StringBuffer();
    Formatter formatter = new Formatter(versionString, Locale.ENGLISH);
    formatter.format("", 13, 0);
    formatter.close();
    return versionString.toString();
  }

  private String getAuthLogTag() {
    // The tag is the command name followed directly by the connection speed value.
    return "TVCmdInfoBeforeAuthentication" + remoteInfo.speed;
  }
}
