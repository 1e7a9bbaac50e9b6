// Stands in for the native core's SWIG view model EcoModeViewModel (host): eco mode, i.e. mobile
// wake, which lets the device be woken through a push message. The state is the machine setting
// P_MOBILE_WAKE_ACTIVE, kept by the settings stand-in.
package com.ixnevan.host.swig;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;
import com.ixnevan.commonviewmodel.swig.SwigHandles;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.ArrayList;
import java.util.List;

import app.resources.BooleanPairListener;
import app.resources.ClientSetting;
import app.resources.SettingScope;

public class EcoModeViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private final List<GenericSignalCallback> changeCallbacks = new ArrayList<>();
  private final BooleanPairListener settingsListener = new BooleanPairListener() {
    @Override
    public void onPairChanged(boolean oldValue, boolean newValue) {
      onStateChanged();
    }
  };
  /** True while this view model writes the setting itself: its own request answers by its callback. */
  private boolean applyingOwnRequest;

  public EcoModeViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public EcoModeViewModel() {
    this(0, true);
    swigCPtr = SwigHandles.registerSelf(this);
    Settings.getInstance().registerListener(settingsListener, SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE);
    Settings.getInstance().registerListener(settingsListener, SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE);
  }

  public static long getCPtr(EcoModeViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SwigHandles.release(swigCPtr);
      }
      swigCPtr = 0;
    }
    Settings.getInstance().unregisterListener(settingsListener);
    synchronized (changeCallbacks) {
      changeCallbacks.clear();
    }
  }

  /**
   * The callback is signalled when eco mode changes from elsewhere: mobile wake turned on or off
   * by another request, or the device's assignment (which eco mode belongs to) changed.
   */
  public void RegisterForChanges(GenericSignalCallback callback) {
    if (callback == null)
      return;
    synchronized (changeCallbacks) {
      if (!changeCallbacks.contains(callback))
        changeCallbacks.add(callback);
    }
  }

  /** Whether mobile wake is on. */
  public boolean IsActive() {
    return Settings.getBoolean(SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE);
  }

  /**
   * Turns mobile wake on or off. Turning it on registers the device for wake messages with the
   * servers, so it fails while the device is not logged in to the network; turning it off always
   * succeeds. The callback is answered once, later on the main thread, as the core answers.
   */
  public void SetMobileWake(boolean on, final ISimpleResultCallback callback) {
    final boolean refused = on && !Settings.getBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN);
    if (!refused) {
      synchronized (this) {
        applyingOwnRequest = true;
        try {
          Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE, on);
        } finally {
          applyingOwnRequest = false;
        }
      }
    }
    if (callback != null)
      AccountStore.answer(new Runnable() {
        @Override
        public void run() {
          if (refused)
            callback.OnError();
          else
            callback.OnSuccess();
        }
      });
  }

  private void onStateChanged() {
    if (applyingOwnRequest)
      return;
    List<GenericSignalCallback> toSignal;
    synchronized (changeCallbacks) {
      toSignal = new ArrayList<>(changeCallbacks);
    }
    for (GenericSignalCallback callback : toSignal)
      callback.PerformCallback();
  }
}
