package app.resources;

import android.os.Build;

import com.ixnevan.host.manageddevice.ManagedDeviceHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds permission and session flags in AtomicBooleans, so any thread can set or read them without
 * locking; all three start false. The other checks query helpers or the OS build level each time
 * they are called.
 */
public class PermissionState
{
  private final AtomicBoolean storagePermitted = new AtomicBoolean(false);
  private final AtomicBoolean sessionActive = new AtomicBoolean(false);

  private final AtomicBoolean recordingEnabled = new AtomicBoolean(false);

  public void setStoragePermitted(boolean permitted)
  {
      storagePermitted.set(permitted);
  }
  
  public void setSessionActive(boolean active)
  {
      sessionActive.set(active);
  }

  public void setRecordingEnabled(boolean permitted)
  {
      recordingEnabled.set(permitted);
  }
  
  /**
   * The result comes from EcoModeHelper.isMobileWakeActive, not from the stored storage flag.
   */
  public boolean isStorageSupported()
  {
      return EcoModeHelper.isMobileWakeActive();
  }

  public boolean isStoragePermitted()
  {
    return storagePermitted.get();
  }

  public boolean isRecordingEnabled()
  {
    return recordingEnabled.get();
  }
    
  public boolean isSessionActive()
  {
      return sessionActive.get();
  }

  public boolean isManagedDevice()
  {
    return ManagedDeviceHelper.isManagedDevice();
  }

  public boolean isApi26OrNewer()
  {
    // True from Android API level 26 onward.
    return Build.VERSION.SDK_INT > 25;
  }  
}
