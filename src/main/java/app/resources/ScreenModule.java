package app.resources;

import com.ixnevan.corelib.shared.VirtualKeyCode;
import com.ixnevan.incomingrcsharedlib.communication.KeyAction;
import com.ixnevan.incomingrcsharedlib.communication.PointerAction;
import com.ixnevan.incomingsessionlib.screen.ScreenUpdateSender;
import com.ixnevan.incomingsessionlib.session.ConnectivityRating;
import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

import java.util.List;

/**
 * The screen module: shows the device's screen to the supporter and puts the supporter's input on
 * the device, through the remote control method that ModuleFactory chose. Starting the module
 * starts the method (after the user's permission, if the method needs one) and a
 * ScreenUpdateSender that streams its frames; stopping it tears both down. Input is injected only
 * while the control feature is active.
 */
public class ScreenModule extends RemoteSupportModule<ModuleFeature>
{
  private static final String TAG = "ModuleScreen";

  // Mouse buttons in MouseField.Buttons.
  private static final int BUTTON_LEFT = 0x01;
  // Layout of KeyField.key: bits 0-15 key (virtual key or unicode character), bits 16-23 the
  // KeyFlag value, bits 24-31 the sided virtual key of Shift, Ctrl or Alt (with LeftRightVirtual).
  private static final int KEY_CODE_MASK = 0xFFFF;
  private static final int KEY_FLAG_SHIFT = 16;
  private static final int KEY_SIDED_SHIFT = 24;

  private final ServerModule method;
  private final RcMethodStatistics statistics;
  private ScreenUpdateSender sender;
  private int mouseButtons = 0;

  public ScreenModule(ServerModule method, List<ModuleFeature> flags, RcMethodStatistics statistics)
  {
    super(ModuleType.Screen, 3L, flags, ModuleFeature.class);
    this.method = method;
    this.statistics = statistics;
    statistics.setChosenRcMethodName(method.getName());
    String description = method.getDescription();
    if (description != null)
    {
      statistics.setChosenRcMethodAdditionalInfo(description);
    }
  }

  /**
   * True if the method needs the user's permission before it can start.
   */
  public boolean isMethodActive()
  {
    return method.isActive();
  }

  /**
   * Asks the method for the user's permission; the answer goes to the listener.
   */
  public void setMethodListener(PermissionCallback listener)
  {
    method.setPermissionCallback(listener);
  }

  /**
   * The lowest partner version that can use the method.
   */
  public int getMethodType()
  {
    return method.getVersion();
  }

  /**
   * The screen licence versions (bit 0 = V8 ... bit 5 = V13) under which the method may be used.
   */
  public long getAccessControls()
  {
    return method.getFeatureFlags();
  }

  @Override
  protected boolean canInitialize()
  {
    return true;
  }

  @Override
  protected synchronized boolean canStart()
  {
    Log2.info(TAG, "Starting method " + method.getName());
    boolean started = method.requestStart(new ScreenStopAction());
    statistics.setRcMethodWasStarted(started);
    if (!started)
    {
      Log2.error(TAG, "Method " + method.getName() + " did not start");
      setDenialReason(ScreenAccessResult.ScreenGrabbingFailed);
      method.isSupported();
      return false;
    }

    Session session = SessionManager.getSession();
    ConnectivityRating rating = session instanceof SessionIncomingRemoteSupport ? ((SessionIncomingRemoteSupport) session).getConnectivityRating() : null;
    if (rating == null || method.getGrabMethod() == null)
    {
      Log2.error(TAG, "Cannot send screen updates: " + (rating == null ? "no session" : "no grab method"));
      setDenialReason(ScreenAccessResult.ScreenGrabbingFailed);
      method.isSupported();
      return false;
    }
    ParticipantIdentifier partner = session.getStatistics().getUniquePartnerIdentifier();
    sender = new ScreenUpdateSender(method, 0, rating, partner != null ? partner : LegacyParticipantHolder.destinationParticipantId);
    sender.start();
    return true;
  }

  @Override
  protected boolean canStop()
  {
    stopGrabbing();
    return true;
  }

  @Override
  public void onReset()
  {
    stopGrabbing();
    method.stop();
  }

  @Override
  public boolean handleTvCommand(ParticipantCommandView cmd)
  {
    if (super.handleTvCommand(cmd))
      return true;

    switch (cmd.getCommand())
    {
      case TVCmdUpdateReceived:
      {
        ScreenUpdateSender s = sender;
        if (s != null)
          s.receiveUpdate(cmd);
        return true;
      }
      case TVCmdDataCache:
      {
        ScreenUpdateSender s = sender;
        if (s != null)
          s.receiveDataCache(cmd);
        return true;
      }
      case TVCmdMouse:
        handleMouse(cmd);
        return true;
      case TVCmdTouch:
        handleTouch(cmd);
        return true;
      case TVCmdKey:
        handleKey(cmd);
        return true;
      case TVCmdShowMarker:
        handleMarker(cmd);
        return true;
      default:
        return false;
    }
  }

  @Override
  public boolean handleCommand(MeetingCommandWithType command)
  {
    if (command.getType() == RemoteSupportCommandType.RSCmdExpandScreenGrabbing)
    {
      handleExpand();
      return true;
    }
    return super.handleCommand(command);
  }

  /**
   * Asks a method that is waiting for an add-on to find one; the answer goes back as
   * RSCmdExpandScreenGrabbingResponse.
   */
  private void handleExpand()
  {
    if (method instanceof AsyncGrabMethod)
    {
      ((AsyncGrabMethod) method).initialize(new ExpandResultSender());
    }
    else
    {
      Log2.warning(TAG, "Method " + method.getName() + " cannot be expanded");
      sendExpandResult(CallbackResult.Failure);
    }
  }

  private void sendExpandResult(CallbackResult result)
  {
    MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdExpandScreenGrabbingResponse);
    response.writeBool(ResultFields.result, result == CallbackResult.Success);
    response.writeInt(ResultFields.resultCode, result.ordinal());
    sendRsCommand(response, StreamType.StreamType_RemoteSupport);
  }

  /**
   * The injector of the running method, or null if input is not to be injected.
   */
  private EventInjector getInjector()
  {
    if (!isFeatureActive(ModuleFeature.MS_CAN_CONTROL) || getRunState() != ModuleRunState.started)
      return null;
    EventInjector injector = method.getStatus();
    return injector != null && injector.isActive() ? injector : null;
  }

  /**
   * The left button acts as the finger: pressing touches, moving while pressed drags, releasing
   * lifts. Moves without a button show where the supporter points. Clicks on the virtual button
   * bar press its key.
   */
  private void handleMouse(ParticipantCommandView cmd)
  {
    IntValue buttonsValue = cmd.readInt(MouseField.Buttons);
    IntValue xValue = cmd.readInt(MouseField.X);
    IntValue yValue = cmd.readInt(MouseField.Y);
    IntValue wheelValue = cmd.readInt(MouseField.Wheel);
    EventInjector injector = getInjector();
    if (injector == null || !xValue.isFixedSize() || !yValue.isFixedSize())
      return;

    int x = xValue.value;
    int y = yValue.value;
    int buttons = buttonsValue.isFixedSize() ? buttonsValue.value : 0;
    boolean wasDown = (mouseButtons & BUTTON_LEFT) != 0;
    boolean isDown = (buttons & BUTTON_LEFT) != 0;
    mouseButtons = buttons;

    if (isDown && !wasDown)
    {
      ClickTarget target = hitTest(x, y);
      if (target != ClickTarget.Screen && target != ClickTarget.Unknown)
      {
        pressButton(injector, target);
        mouseButtons &= ~BUTTON_LEFT;
        return;
      }
      injector.injectPointer(0, PointerAction.Down, x, y);
    }
    else if (isDown)
    {
      injector.injectPointerPosition(0, x, y);
    }
    else if (wasDown)
    {
      injector.injectPointer(0, PointerAction.Up, x, y);
    }
    else
    {
      injector.injectScroll(x, y);
    }

    if (wheelValue.isFixedSize() && wheelValue.value != 0)
    {
      injector.injectWheel(x, y, wheelValue.value);
    }
  }

  /**
   * Touch phases are PointerAction ordinals; the delay is added to the current time.
   */
  private void handleTouch(ParticipantCommandView cmd)
  {
    IntValue id = cmd.readInt(TouchField.ID);
    IntValue x = cmd.readInt(TouchField.X);
    IntValue y = cmd.readInt(TouchField.Y);
    IntValue phase = cmd.readInt(TouchField.Phase);
    IntValue delay = cmd.readInt(TouchField.Delay);
    EventInjector injector = getInjector();
    if (injector == null || !x.isFixedSize() || !y.isFixedSize() || !phase.isFixedSize())
      return;
    PointerAction[] actions = PointerAction.values();
    if (phase.value < 0 || phase.value >= actions.length)
    {
      Log2.warning(TAG, "unknown touch phase " + phase.value);
      return;
    }
    long eventTime = android.os.SystemClock.uptimeMillis() + (delay.isFixedSize() ? delay.value : 0);
    injector.injectPointerWithTime(id.isFixedSize() ? id.value : 0, actions[phase.value], x.value, y.value, eventTime);
  }

  private void handleKey(ParticipantCommandView cmd)
  {
    IntValue keyValue = cmd.readInt(KeyField.key);
    EventInjector injector = getInjector();
    if (injector == null || !keyValue.isFixedSize())
      return;

    int key = keyValue.value & KEY_CODE_MASK;
    int flags = (keyValue.value >>> KEY_FLAG_SHIFT) & 0xFF;
    if (flags == KeyFlag.ResetKeyboard.getValue())
    {
      // Releases every held modifier.
      for (VirtualKeyCode modifier : new VirtualKeyCode[] { VirtualKeyCode.VK_LSHIFT, VirtualKeyCode.VK_RSHIFT, VirtualKeyCode.VK_LCONTROL,
          VirtualKeyCode.VK_RCONTROL, VirtualKeyCode.VK_LALT, VirtualKeyCode.VK_RALT })
      {
        injector.injectKey(modifier.getAndroidKeyCode(), KeyAction.Up);
      }
      return;
    }
    if (flags == KeyFlag.NumlockActive.getValue())
    {
      return;
    }
    KeyAction action = (flags & KeyFlag.Released.getValue()) != 0 ? KeyAction.Up : KeyAction.Down;
    if ((flags & KeyFlag.Unicode.getValue()) != 0)
    {
      // Characters are typed once, on key down.
      if (action == KeyAction.Down)
        injector.injectText(String.valueOf((char) key));
      return;
    }
    VirtualKeyCode sided = (flags & KeyFlag.LeftRightVirtual.getValue()) != 0
        ? VirtualKeyCode.fromInt((keyValue.value >>> KEY_SIDED_SHIFT) & 0xFF) : VirtualKeyCode.VK_UNKNOWN;
    injector.injectVirtualKey(VirtualKeyCode.fromInt(key), sided, action);
  }

  private void handleMarker(ParticipantCommandView cmd)
  {
    IntValue x = cmd.readInt(MarkerField.MarkerX);
    IntValue y = cmd.readInt(MarkerField.MarkerY);
    EventInjector injector = method.getStatus();
    if (injector != null && x.isFixedSize() && y.isFixedSize())
    {
      injector.injectScroll(x.value, y.value);
    }
  }

  private ClickTarget hitTest(int x, int y)
  {
    GrabMethod grabMethod = method.getGrabMethod();
    return grabMethod != null ? grabMethod.hitTest(x, y) : ClickTarget.Screen;
  }

  private static void pressButton(EventInjector injector, ClickTarget target)
  {
    int keyCode;
    switch (target)
    {
      case ButtonBack:
        keyCode = android.view.KeyEvent.KEYCODE_BACK;
        break;
      case ButtonHome:
        keyCode = android.view.KeyEvent.KEYCODE_HOME;
        break;
      case ButtonMenu:
        keyCode = android.view.KeyEvent.KEYCODE_MENU;
        break;
      case ButtonSearch:
        keyCode = android.view.KeyEvent.KEYCODE_SEARCH;
        break;
      case ButtonVolUp:
        keyCode = android.view.KeyEvent.KEYCODE_VOLUME_UP;
        break;
      case ButtonVolDown:
        keyCode = android.view.KeyEvent.KEYCODE_VOLUME_DOWN;
        break;
      case ButtonPower:
        keyCode = android.view.KeyEvent.KEYCODE_POWER;
        break;
      case ButtonRecents:
        keyCode = android.view.KeyEvent.KEYCODE_APP_SWITCH;
        break;
      default:
        return;
    }
    injector.injectKey(keyCode, KeyAction.Down);
    injector.injectKey(keyCode, KeyAction.Up);
  }

  /**
   * Stops the sender, then tears the method down.
   */
  private synchronized void stopGrabbing()
  {
    ScreenUpdateSender old = sender;
    sender = null;
    if (old != null)
    {
      old.shutdown();
    }
    mouseButtons = 0;
    method.isSupported();
  }

  /**
   * Run by the method when grabbing ends by itself (e.g. the user stopped the projection).
   */
  private final class ScreenStopAction implements ModuleAction
  {
    @Override
    public void execute()
    {
      Log2.warning(TAG, "Screen grabbing ended");
      setDenialReason(ScreenAccessResult.ScreenGrabbingFailed);
      stopGrabbing();
      setRunState(ModuleRunState.error);
    }
  }

  private final class ExpandResultSender implements ResultCallback2
  {
    @Override
    public void onResult(CallbackResult result)
    {
      Log2.info(TAG, "Expanding screen grabbing: " + result);
      sendExpandResult(result);
    }
  }
}
