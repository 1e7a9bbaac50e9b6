/*
 * Lists what started a login, each constant carrying an integer code shared with native code.
 * Constants without an explicit code take the next number from a shared counter, so declaration
 * order fixes the codes; swigToEnum maps a code back to its constant.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public enum LoginInitiator {
  /**
   * The only explicit code; counting resumes from it, so MainWindow gets 1.
   */
  Unknown(0),
  MainWindow,
  DragAndDrop_MainWindowFileTransfer,
  ReconnectAfterReboot,
  ComAPI,
  JoinMeetingAfterInvitation,
  BuddyListQuickJoinRC,
  BuddyListQuickJoinMeeting,
  MeetingAlreadyRunning,
  MainTabMeeting_Join,
  RemoteControl_Join,
  SessionPlayer,
  RemoteControlFromCommandLine,
  SessionCodeFromCommandLine,
  RemoteControlToBuddy,
  JoinScheduledMeeting,
  ConnectFromBuddyList,
  WakeOnLan,
  Chat,
  BListContextPopup,
  BuddyListQuickPres,
  URLRemoteControl,
  URLRemoteControlAuthPrompt,
  URLFileTransfer,
  URLVPN,
  URLMeeting,
  URLVideoChat,
  URLSendFile,
  URLSessionCode,
  SendFileFromMainWindow,
  ConnectToSessionCode,
  VideoChatInvitation,
  URLChat,
  QuickConnectButton,
  URLAudioCall,
  AudioCallInvitation,
  PartnerlistRecentlyUsed,
  PartnerlistRecentlyUsedDetails,
  ScreenSharingRequest,
  QuickRemoteControl,


  /**
   * Gets the code after QuickRemoteControl, which equals the number of constants declared before
   * it.
   */
  NumEntries;

  public final int swigValue() {
    return swigValue;
  }

  public static LoginInitiator swigToEnum(int swigValue) {
    LoginInitiator[] swigValues = LoginInitiator.class.getEnumConstants();
    // Codes normally equal ordinals, so try a direct index and confirm it before falling back to a
    // linear search.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LoginInitiator swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LoginInitiator.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LoginInitiator() {
    this.swigValue = LoginInitiator$SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LoginInitiator(int swigValue) {
    this.swigValue = swigValue;
    // Resets the shared counter so following no-argument constants continue from this explicit
    // code.
    LoginInitiator$SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LoginInitiator(LoginInitiator swigEnum) {
    this.swigValue = swigEnum.swigValue;
    LoginInitiator$SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;
}
