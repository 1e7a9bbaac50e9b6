/*
 * Remote support command types keyed by one-byte codes, together with a table linking each reply
 * to the command it answers. fromCode resolves a received byte through a ByteEnumMap built over
 * all the constants, with RSCmdEmpty passed in. getRequest reads an EnumMap that is filled once in
 * the static block.
 */
package app.resources;

import java.util.EnumMap;
import java.util.Map;

public enum RemoteSupportCommandType
  implements ByteKeyed
{
  RSCmdEmpty(0), RSCmdRequestSession(1),  RSCmdRequestSessionResponse(2), RSCmdDiscoverModules(3), RSCmdDiscoverModulesResponse(4), RSCmdSetupComplete(5), RSCmdSetupCompleteResponse(6),
  RSCmdSubscribeModules(7),  RSCmdSubscribeModulesResponse(8), RSCmdSubscribeModulesConfirmed(9), RSCmdUnsubscribeModules(10),
  RSCmdUnsubscribeModulesResponse(11), RSCmdSessionTeardown(12), RSCmdSessionTeardownResponse(13), RSCmdSessionSummary(14),
  RSCmdSessionEnd(15), RSCmdDeviceInfo(16), RSCmdMonitorData(17), RSCmdNudge(18), RSCmdOpenUri(19),  RSCmdDiscoverProvidedFeatures(20),
  RSCmdDiscoverProvidedFeaturesResponse(21), RSCmdRequestProvidedFeatures(22), RSCmdRequestProvidedFeaturesResponse(23),
  RSCmdAppStateUpdate(24), RSCmdGetInstalledApps(25), RSCmdGetInstalledAppsResponse(26),  RSCmdGetIcon(27),  RSCmdGetIconResponse(28),
  RSCmdInstallApp(29), RSCmdInstallAppResponse(30), RSCmdRemoveApp(31), RSCmdRemoveAppResponse(32), RSCmdProcessStateUpdate(33), 
  RSCmdGetRunningProcesses(34), RSCmdGetRunningProcessesResponse(35), RSCmdStopProcesses(36), RSCmdStopProcessesResponse(37), 
  RSCmdGetProcessIcon(38),  RSCmdGetProcessIconResponse(39), RSCmdSetProcessUpdateInterval(40), RSCmdSetProcessUpdateIntervalResponse(41), 
  RSCmdWifiConfigurationOperation(42), RSCmdWifiConfigurationOperationResponse(43), RSCmdGetSystemLog(44), RSCmdGetSystemLogResponse(45),
  RSCmdGetSystemLogUpdate(46), RSCmdSystemLogUpdate(47), RSCmdRequestScreenshot(48), RSCmdScreenshotResponse(49),
  RSCmdSubscribeModulesConfirmedResponse(50), RSCmdEmailConfigurationOperation(51), RSCmdEmailConfigurationOperationResponse(52),
  RSCmdExchangeConfigurationOperation(53), RSCmdExchangeConfigurationOperationResponse(54), RSCmdMobileConfiguration(55),
  RSCmdMobileConfigurationResponse(56), RSCmdRequestAllLastMonitorData(57), RSCmdSendAccessControls(58),
  RSCmdSendFileStatisticsUpdate(59), RSCmdSendFileAllFilesReceived(60), RSCmdAskConfirmation(61),
  RSCmdAskConfirmationResponse(62), RSCmdExpandScreenGrabbing(63), RSCmdExpandScreenGrabbingResponse(64),
  RSCmdBeehive(65), RSCmdRequestScreenSharingSession(66),RSCmdRequestScreenSharingSessionResponse(67);
  
  /**
   * Codes run from 0 to 67, all below 128, so the cast keeps each one unchanged.
   */
  private RemoteSupportCommandType(int value)
  { code = ((byte)value); }
  
  @Override
  public final byte getValue()
  { return code; }
  
  /**
   * RemoteSupportCommandImpl.getType uses this to turn a stored code back into a constant.
   */
  public static RemoteSupportCommandType fromCode(byte value)
  { return lookup.get(value); }
  
  // Returns the command that the given reply answers, or null if none is registered.
  public static RemoteSupportCommandType getRequest(RemoteSupportCommandType reply)
  { return replyToRequest.get(reply); }
  
  /**
   * Enum constants are initialized before this field, so the map sees all of them.
   */
  private static final ByteEnumMap<RemoteSupportCommandType> lookup = new ByteEnumMap<>(RemoteSupportCommandType.class, RSCmdEmpty);
  /**
   * Keyed by the reply and valued by the request it answers. It must stay declared above the
   * static block, because Java rejects a forward reference to it from that block.
   */
  private static final Map<RemoteSupportCommandType, RemoteSupportCommandType> replyToRequest = new EnumMap(RemoteSupportCommandType.class);
  
  /**
   * Runs once when the class loads. The map is private and written only here, so lookups never see
   * it change.
   */
  static
  {
    replyToRequest.put(RSCmdRequestSessionResponse, RSCmdRequestSession);
    // Maps to itself, so getRequest returns the same constant.
    replyToRequest.put(RSCmdSendAccessControls, RSCmdSendAccessControls);
    replyToRequest.put(RSCmdDiscoverModulesResponse, RSCmdDiscoverModules);
    replyToRequest.put(RSCmdSetupCompleteResponse, RSCmdSetupComplete);
    replyToRequest.put(RSCmdSessionTeardownResponse, RSCmdSessionTeardown);
    // Teardown forms a chain. Calling getRequest repeatedly from RSCmdSessionEnd gives
    // RSCmdSessionTeardownResponse, then RSCmdSessionTeardown, then null.
    replyToRequest.put(RSCmdSessionEnd, RSCmdSessionTeardownResponse);
    replyToRequest.put(RSCmdSubscribeModulesResponse, RSCmdSubscribeModules);
    // Subscription is a four-step chain, SubscribeModules to Response to Confirmed to
    // ConfirmedResponse, and each key names the step before it.
    replyToRequest.put(RSCmdSubscribeModulesConfirmed, RSCmdSubscribeModulesResponse);
    replyToRequest.put(RSCmdSubscribeModulesConfirmedResponse, RSCmdSubscribeModulesConfirmed);
    replyToRequest.put(RSCmdUnsubscribeModulesResponse, RSCmdUnsubscribeModules);
    
    // Types with no entry, such as RSCmdDeviceInfo and RSCmdNudge, get null from getRequest.
    replyToRequest.put(RSCmdDiscoverProvidedFeaturesResponse, RSCmdDiscoverProvidedFeatures);
    replyToRequest.put(RSCmdRequestProvidedFeaturesResponse, RSCmdRequestProvidedFeatures);
    replyToRequest.put(RSCmdGetInstalledAppsResponse, RSCmdGetInstalledApps);
    
    replyToRequest.put(RSCmdGetIconResponse, RSCmdGetIcon);
    replyToRequest.put(RSCmdInstallAppResponse, RSCmdInstallApp);
    replyToRequest.put(RSCmdRemoveAppResponse, RSCmdRemoveApp);
    replyToRequest.put(RSCmdWifiConfigurationOperationResponse, RSCmdWifiConfigurationOperation);
    replyToRequest.put(RSCmdGetSystemLogResponse, RSCmdGetSystemLog);
    // The update (47) answers the request for updates (46), not the initial RSCmdGetSystemLog.
    replyToRequest.put(RSCmdSystemLogUpdate, RSCmdGetSystemLogUpdate);
    replyToRequest.put(RSCmdScreenshotResponse, RSCmdRequestScreenshot);
    replyToRequest.put(RSCmdAskConfirmationResponse, RSCmdAskConfirmation);
    
    replyToRequest.put(RSCmdExpandScreenGrabbingResponse, RSCmdExpandScreenGrabbing);
    replyToRequest.put(RSCmdRequestScreenSharingSessionResponse, RSCmdRequestScreenSharingSession);
  }
  
  /**
   * Not final, but it is assigned only in the constructor.
   */
  private byte code;
}
