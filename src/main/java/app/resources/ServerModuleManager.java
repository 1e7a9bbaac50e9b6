/*
 * Builds the remote support modules for one connection and answers the remote side's module
 * discovery, subscription, confirmation, unsubscription and feature commands. The constructor
 * registers each module the factory reports available, checks licenses for most of them, and
 * records NoValidLicense for refused ones. The screen module also needs a known connection with a
 * high enough access level. Subscribe moves modules to initialized with negotiated flags, and
 * confirm moves them to started. An active screen method instead waits for a permission answer,
 * which later arrives through sendScreenState. Any other command goes to the started modules until
 * one accepts it.
 */
package app.resources;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ServerModuleManager extends RemoteSupportModuleManager
{
  /**
   * Attached to the screen module when confirmation waits for user permission; its answer comes
   * back through sendScreenState.
   */
  private final PermissionCallback permissionCallback = new ScreenPermissionCallback(this);

  /**
   * Per-session statistics sized by connection speed; sent once teardown becomes pending.
   */
  private final RcMethodStatistics sessionData;

  public ServerModuleManager(Connection connection)
  {
    sessionData = new RcMethodStatistics(connection.speed);
    // Null when no suitable server module exists or the factory has no delegate.
    ScreenModule screenModule = ModuleFactory.createScreenModule(sessionData);
    if (screenModule != null)
    {
      // UnknownConnection marks a connection without session properties; the screen module is not
      // offered then.
      if (connection != UnknownConnection.INSTANCE)
      {
          final  int connectionAccessLevel = connection.accessLevel;
          final int requiredAccessLevelForScreen = screenModule.getMethodType();
        // The access level must be at least the screen module's method type, e.g. level 3 against
        // type 4 is refused and logged.
        if (connectionAccessLevel >= requiredAccessLevelForScreen)
        {
          // An unlicensed screen is recorded in the module states so discovery reports it as
          // unavailable.
          if (isScreenLicensed(screenModule))
            registerModule(screenModule);
          else
            setModuleState(screenModule.getModuleType(), LicenseState.NoValidLicense);
        }
        else
          Log2.error("RSServerModuleManager", "ModuleScreen: target major version is too low: " + connectionAccessLevel + " (" + requiredAccessLevelForScreen + ")");
      }
      else
        Log2.error("RSServerModuleManager", "ModuleScreen: No sessionProperties.");
    }
    else
      Log2.info("RSServerModuleManager", "no grabbing method available");

    // Licensed modules follow one pattern: available and licensed registers, available but
    // unlicensed records NoValidLicense, unavailable leaves no trace.
    if (ModuleFactory.isAvailable(ModuleType.Filetransfer))
    {
      if (isModuleLicensed(ModuleType.Filetransfer))
        registerModule(new FileTransferModule());
      else
        setModuleState(ModuleType.Filetransfer, LicenseState.NoValidLicense);
    }

    if (ModuleFactory.isAvailable(ModuleType.Apps))
    {
      if (isModuleLicensed(ModuleType.Apps))
        registerModule(new ModuleApps(ContextUtils.getContext()));
      else
        setModuleState(ModuleType.Apps, LicenseState.NoValidLicense);
    }

    if (ModuleFactory.isAvailable(ModuleType.Processes))
    {
      if (isModuleLicensed(ModuleType.Processes))
        registerModule(new ProcessModule());
      else
        setModuleState(ModuleType.Processes, LicenseState.NoValidLicense);
    }

    if (ModuleFactory.isAvailable(ModuleType.WifiConfiguration))
    {
      if (isModuleLicensed(ModuleType.WifiConfiguration))
        registerModule(new WifiConfigurationModule());
      else
        setModuleState(ModuleType.WifiConfiguration, LicenseState.NoValidLicense);
    }

    if (ModuleFactory.isAvailable(ModuleType.Screenshot))
    {
      if (isModuleLicensed(ModuleType.Screenshot))
        registerModule(new ScreenshotModule());
      else
        setModuleState(ModuleType.Screenshot, LicenseState.NoValidLicense);
    }

    // Chat, clipboard, monitoring, nudge and URI modules need only availability, with no license
    // check.
    if (ModuleFactory.isAvailable(ModuleType.Chat))
      registerModule(new ChatModule());

    if (ModuleFactory.isAvailable(ModuleType.Clipboard))
      registerModule(new ClipboardModule());

    if (ModuleFactory.isAvailable(ModuleType.Monitoring))
      registerModule(new MonitoringModule());

    if (ModuleFactory.isAvailable(ModuleType.Nudge))
      registerModule(new NudgeModule());

    if (ModuleFactory.isAvailable(ModuleType.OpenUri))
      registerModule(new UriCommandModule());
  }

  /**
   * License bits come from the shared BitSetStore; a null set makes isScreenLicensed return false.
   */
  @Override protected BitSet getLicensedTypes()
  {
    return BitSetStore.getInstance().getLicenseFlags();
  }

  /**
   * Screen is licensed when any access-control bit the module declares has its matching screen
   * license feature, checked from V8 (bit 1) up to V13 (bit 32). Example: mask 6 with only
   * RS_Screen_V10 licensed passes at bit 4. A null module returns false after logging; a null
   * license set returns false without logging.
   */
  private boolean isScreenLicensed(ScreenModule module)
  {
    if (module != null)
    {
      final long accessControlMask = module.getAccessControls();
      final BitSet allowedTypes = getLicensedTypes();
      if (allowedTypes != null)
      {
        if (hasLicenseBit(accessControlMask, 1L, allowedTypes, LicenseFeature.RS_Screen_V8))
          return true;
        if (hasLicenseBit(accessControlMask, 2L, allowedTypes, LicenseFeature.RS_Screen_V9))
          return true;
        if (hasLicenseBit(accessControlMask, 4L, allowedTypes, LicenseFeature.RS_Screen_V10))
          return true;
        if (hasLicenseBit(accessControlMask, 8L, allowedTypes, LicenseFeature.RS_Screen_V11))
          return true;
        if (hasLicenseBit(accessControlMask, 16L, allowedTypes, LicenseFeature.RS_Screen_V12))
          return true;
        if (hasLicenseBit(accessControlMask, 32L, allowedTypes, LicenseFeature.RS_Screen_V13))
          return true;
      }
      else
        return false;
    }
    Log2.info("RSServerModuleManager", "screen grabbing not licensed");
    return false;
  }

  /**
   * True only if the feature is licensed and every bit of mask is in input, e.g. input 6 matches
   * mask 4 but not mask 8.
   */
  private boolean hasLicenseBit(long input, long mask, BitSet allowed, LicenseFeature key)
  {
    return allowed.get(key.getValue()) && ((input & mask) == mask);
  }

  /**
   * teardownpending sends statistics and notifies modules first; the later teardown stops the ones
   * still started. Other states are ignored.
   */
  public void onStateChanged(ConnectionState2 state)
  {
    switch (state)
    {
      case teardownpending:
        sessionData.sendStatistics();
        notifyModulesStop();
        break;
      // Second phase of shutdown, reached after teardownpending.
      case teardown:
        stopStartedModules();
        break;
    }
  }

  /**
   * Returns true when the command was consumed; the two feature commands return whatever their
   * module search found.
   */
  public boolean handleCommand(MeetingCommandWithType command)
  {
    switch (command.getType())
    {
      case RSCmdDiscoverModules:
        handleDiscoverCommand(command);
        return true;
      case RSCmdSubscribeModules:
        handleSubscribeCommand(command);
        return true;
      case RSCmdSubscribeModulesConfirmed:
        handleSubscribeConfirmed(command);
        return true;
      case RSCmdUnsubscribeModules:
        handleUnsubscribeCommand(command);
        return true;
      case RSCmdDiscoverProvidedFeatures:
        return handleDiscoverFeatures(command);
      case RSCmdRequestProvidedFeatures:
        return handleRequestFeatures(command);
      default:
        // Only started modules see other commands, in map iteration order, and the first that
        // handles one ends the search.
        for (RemoteSupportModule module : modules.values())
          if (module.getRunState() == ModuleRunState.started && module.handleCommand(command))
            return true;
        break;
    }
    return false;
  }

  private void handleDiscoverCommand(MeetingCommandWithType command)
  {
    // A missing or empty type list gets no response at all.
    final List<Integer> types = command.readList(ModuleTypeField.ModuleType, Serializers.intSerializer);
    List<ModuleType> modulesToRespond;
    if (types == null || types.isEmpty())
    {
      Log2.error("RSServerModuleManager", "handleDiscoverCommand: wrong content");
      return;
    }

    modulesToRespond = new LinkedList<ModuleType>();
    // A single entry may be All, meaning every registered module; in a longer list each type is
    // kept only if registered.
    if (types.size() == 1)
    {
      ModuleType moduleType = ModuleType.fromId(types.get(0));
      if (moduleType == ModuleType.All)
        modulesToRespond.addAll(modules.keySet());
      else if (modules.containsKey(moduleType))
        modulesToRespond.add(moduleType);
    }
    else
    {
      for (Integer intType : types)
      {
        ModuleType type = ModuleType.fromId(intType);
        if(modules.containsKey(type))
          modulesToRespond.add(type);
      }
    }

    final List<Integer> foundTypes;
    final List<Long> foundFlags;

    // With no match, a single 0 type with 0 flags is sent so the lists are not empty.
    if (modulesToRespond.isEmpty())
    {
      Log2.warning("RSServerModuleManager", "handleDiscoverCommand: not matching modules found");
      foundTypes = Collections.singletonList(0);
      foundFlags = Collections.singletonList(0L);
    }
    else
    {
      foundTypes = new ArrayList<Integer>(modulesToRespond.size());
      foundFlags = new ArrayList<Long>(modulesToRespond.size());
      for (ModuleType type : modulesToRespond)
      {
        // Present, because every type in modulesToRespond came from the keys of modules.
        final RemoteSupportModule module = modules.get(type);
        foundTypes.add(module.getModuleType().getValue());
        foundFlags.add(module.getSupportedFlags());
      }
    }

    final MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdDiscoverModulesResponse);
    response.writeList(ModuleListField.ModuleTypes, foundTypes, Serializers.intSerializer);
    response.writeList(ModuleListField.ModuleFeatureFlags, foundFlags, Serializers.longSerializer);

    // States recorded through setModuleState, such as NoValidLicense, are reported as unavailable
    // types with reason codes, padded with a single 0 when there are none.
    final List<Integer> missingTypes;
    final List<Integer> missingReasons;
    if (moduleStates.isEmpty())
    {
      missingTypes = Collections.singletonList(0);
      missingReasons = Collections.singletonList(0);
    }
    else
    {
      missingTypes = new ArrayList<Integer>(moduleStates.size());
      missingReasons = new ArrayList<Integer>(moduleStates.size());
      for (Map.Entry<ModuleType, LicenseState> missing : moduleStates.entrySet())
      {
        missingTypes.add(missing.getKey().getValue());
        missingReasons.add(missing.getValue().getCode());
      }
    }

    response.writeList(ModuleListField.NotAvailableModuleTypes, missingTypes, Serializers.intSerializer);
    response.writeList(ModuleListField.NotAvailableReasons, missingReasons, Serializers.intSerializer);
    sendRsCommand(response, StreamType.StreamType_RemoteSupport);
  }

  /**
   * Types and flags pair by index, so a missing list or unequal lengths drop the command without a
   * response.
   */
  private void handleSubscribeCommand(MeetingCommandWithType command)
  {
    final List<Integer> subscribedModuleTypes = command.readList(ModuleTypeAndFlagsFields.ModuleTypes, Serializers.intSerializer);
    final List<Long> subscribedFlags = command.readList(ModuleTypeAndFlagsFields.ModuleFeatureFlags, Serializers.longSerializer);
    if (subscribedModuleTypes == null || subscribedFlags == null || subscribedModuleTypes.size() != subscribedFlags.size())
      return;

    final ArrayList<Integer> activatedModuleTypes = new ArrayList<Integer>();
    final ArrayList<Long> activatedModuleFlags = new ArrayList<Long>();
    final ArrayList<Integer> activatedModuleStates = new ArrayList<Integer>();
    // A lone All is replaced by every registered module, each asking for the same flags; this
    // clears and refills the lists read from the command.
    if (subscribedModuleTypes.size() == 1 && ModuleType.fromId(subscribedModuleTypes.get(0)) == ModuleType.All)
    {
      List<RemoteSupportModule> modules = getModules();
      long flags = subscribedFlags.get(0);
      subscribedModuleTypes.clear();
      subscribedFlags.clear();
      for (RemoteSupportModule module : modules)
      {
        subscribedModuleTypes.add(module.getModuleType().getValue());
        subscribedFlags.add(flags);
      }
    }

    for (int i = 0; i < subscribedModuleTypes.size(); i++)
    {
      final ModuleType type = ModuleType.fromId(subscribedModuleTypes.get(i));
      // Unknown ids are logged and skipped, adding nothing to the response.
      if (type == ModuleType.Undefined)
      {
        Log2.error("RSServerModuleManager", "handleSubscribeCommand: unknown module type received: " + subscribedModuleTypes.get(i));
        continue;
      }

      // Known types that are not registered are logged and skipped.
      final RemoteSupportModule module = getModule(type);
      if (module != null)
      {
        final long supportedFlags = module.getSupportedFlags();
        final long desiredFlags = subscribedFlags.get(i);
        // Only features both sides support are used, e.g. supported 5 and desired 6 give 4; a
        // result of 0 skips the module.
        final long flagsToUse = supportedFlags & desiredFlags;
        if (flagsToUse == 0)
        {
          Log2.warning("RSServerModuleManager", "handleSubscribeCommand: skipping module: " + supportedFlags + " " + desiredFlags);
          continue;
        }
        module.setFeatureFlags(flagsToUse);
        final ModuleRunState activationState = module.setRunState(ModuleRunState.initialized);
        final ModuleRunState currentState = module.getRunState();
        // Activation counts only when the state returned by setRunState is undefined, stopped or
        // error and, unless it is error, differs from the current state. Example: returned stopped
        // with current initialized passes; returned stopped with current still stopped is logged
        // as a failure.
        if ((activationState != ModuleRunState.undefined && activationState != ModuleRunState.stopped && activationState != ModuleRunState.error) ||
          ((activationState == currentState) && (activationState != ModuleRunState.error)))
          Log2.error("RSServerModuleManager", "init module failed: " + module.getModuleType() + " - " + activationState);
        else
        {
          // The three lists stay parallel by index: type, negotiated flags and reached state.
          activatedModuleTypes.add(module.getModuleType().getValue());
          activatedModuleFlags.add(flagsToUse);
          activatedModuleStates.add(currentState.getCode());
        }
      }
      else
        Log2.error("RSServerModuleManager", "handleSubscribeCommand: module not found: " + type);
    }

    // Placeholder 0 entries keep all three response lists non-empty when nothing was activated.
    if (activatedModuleTypes.isEmpty())
    {
      Log2.warning("RSServerModuleManager", "handleSubscribeCommand: could not find matching modules");
      activatedModuleTypes.add(0);
      activatedModuleFlags.add(0L);
      activatedModuleStates.add(0);
    }
    final MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSubscribeModulesResponse);
    response.writeList(ModuleRunFields.ModuleTypes, activatedModuleTypes, Serializers.intSerializer);
    response.writeList(ModuleRunFields.ModuleFeatureFlags, activatedModuleFlags, Serializers.longSerializer);
    response.writeList(ModuleRunFields.ModuleRunStates, activatedModuleStates, Serializers.intSerializer);
    sendRsDirect(response, StreamType.StreamType_RemoteSupport);
  }

  /**
   * Starts confirmed modules only while the session is in the run state; in any other state they
   * are neither started nor reported.
   */
  private void handleSubscribeConfirmed(MeetingCommandWithType command)
  {
    final List<Integer> subscribedModuleTypes = command.readList(ModuleTypeFields.ModuleTypes, Serializers.intSerializer);
    final List<Integer> activatedModuleTypes = new ArrayList<Integer>();
    final List<Integer> activatedModuleStates = new ArrayList<Integer>();

    boolean screenModuleActivated = false;
    if (subscribedModuleTypes != null)
    {
      for (int i = 0; i < subscribedModuleTypes.size(); i++)
      {
        final ModuleType type = ModuleType.fromId(subscribedModuleTypes.get(i));
        if (type == ModuleType.Undefined)
        {
          Log2.error("RSServerModuleManager", "handleSubscribeCommand: unknown module type received: " + subscribedModuleTypes.get(i));
          continue;
        }

        final RemoteSupportModule module = getModule(type);
        if (module != null)
        {
          // Outside the run state the confirmation is ignored for this module, with no log line.
          if (getSessionState() == ConnectionState2.run)
          {
            // An active screen method is not started here: the permission callback is attached,
            // and its state is sent later by PermissionResultTask through sendScreenState.
            if (module instanceof ScreenModule && ((ScreenModule)module).isMethodActive())
            {
              ScreenModule screen = (ScreenModule)module;
              screen.setMethodListener(permissionCallback);
              screenModuleActivated = true;
            }
            else
            {
              // The reported state is read back after setRunState, so it may differ from started.
              module.setRunState(ModuleRunState.started);
              activatedModuleTypes.add(module.getModuleType().getValue());
              activatedModuleStates.add(module.getRunState().getCode());
            }
          }
        }
        else
          Log2.error("RSServerModuleManager", "handleSubscribeCommand: module not found: " + type);
      }
    }

    // The response is held back only while the screen waits and nothing else started; otherwise it
    // lists the other modules, possibly none, and the screen state follows in a separate message.
    if (screenModuleActivated && activatedModuleTypes.size() == 0 && activatedModuleStates.size() == 0)
      Log2.debug("RSServerModuleManager", "wait for dialog result");
    else
    {
      final MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSubscribeModulesConfirmedResponse);
      response.writeList(ModuleStateFields.ModuleTypes, activatedModuleTypes, Serializers.intSerializer);
      response.writeList(ModuleStateFields.ModuleStates, activatedModuleStates, Serializers.intSerializer);
      sendRsCommand(response, StreamType.StreamType_RemoteSupport);
    }
  }

  /**
   * Reports the screen module alone in a confirmed-response message, e.g. error with DeniedByUser
   * after a denial.
   */
  void sendScreenState(ModuleRunState newState, ScreenAccessResult error)
  {
    final MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSubscribeModulesConfirmedResponse);
    final List<Integer> types = Collections.singletonList(ModuleType.Screen.getValue());
    response.writeList(ModuleStateFields.ModuleTypes, types, Serializers.intSerializer);
    final List<Integer> states = Collections.singletonList(newState.getCode());
    response.writeList(ModuleStateFields.ModuleStates, states, Serializers.intSerializer);
    if (newState == ModuleRunState.error)
    {
      // The error code list is written only for the error state, so error is read only then.
      final List<Integer> reasons = Collections.singletonList(error.getCode());
      response.writeList(ModuleStateFields.ErrorCode, reasons, Serializers.intSerializer);
    }
    sendRsCommand(response, StreamType.StreamType_RemoteSupport);
  }

  /**
   * Each known, registered type is stopped and echoed back; unknown or unregistered ones are
   * logged and left out.
   */
  private void handleUnsubscribeCommand(MeetingCommandWithType command)
  {
    final List<Integer> unsubscribedModuleTypes = command.readList(ModuleTypeListFields.ModuleTypes, Serializers.intSerializer);
    final List<Integer> correctUnsubscribedTypes = new ArrayList<Integer>();

    if (unsubscribedModuleTypes != null)
    {
      for (int i = 0; i < unsubscribedModuleTypes.size(); i++)
      {
        final ModuleType type = ModuleType.fromId(unsubscribedModuleTypes.get(i));
        if (type == ModuleType.Undefined)
        {
          Log2.error("RSServerModuleManager", "handleUnsubscribeCommand: unknown module type received: " + unsubscribedModuleTypes.get(i));
          continue;
        }

        final RemoteSupportModule module = getModule(type);
        if (module != null)
        {
          // Stopped regardless of its current state.
          module.setRunState(ModuleRunState.stopped);
          correctUnsubscribedTypes.add(unsubscribedModuleTypes.get(i));
        }
        else
          Log2.error("RSServerModuleManager", "handleUnsubscribeCommand: module not found: " + type);
      }
    }
    if (correctUnsubscribedTypes.isEmpty())
    {
      Log2.warning("RSServerModuleManager", "handleUnsubscribeCommand: could not find matching modules");
      // A single 0 entry keeps the response list non-empty.
      correctUnsubscribedTypes.add(0);
    }
    final MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdUnsubscribeModulesResponse);
    response.writeList(ModuleTypeQueryFields.ModuleTypes, correctUnsubscribedTypes, Serializers.intSerializer);
    sendRsCommand(response, StreamType.StreamType_RemoteSupport);
  }

  /**
   * Only modules whose supported flags include bit 2 may answer feature discovery; the first that
   * handles the command wins.
   */
  private boolean handleDiscoverFeatures(MeetingCommandWithType command)
  {
    for (RemoteSupportModule module : modules.values())
    {
      if ((module.getSupportedFlags() & 2L) == 2L)
        if (module.handleCommand(command))
          return true;
    }
    return false;
  }

  /**
   * Checks getFeatureFlags rather than the supported flags, so bit 2 must be in the module's
   * current feature flags.
   */
  private boolean handleRequestFeatures(MeetingCommandWithType command)
  {
    for (RemoteSupportModule module : modules.values())
    {
      if ((module.getFeatureFlags() & 2L) == 2L)
        if (module.handleCommand(command))
          return true;
    }
    return false;
  }
}
