// Robolectric shadow standing in for the native core's extra configuration
// (AndroidExtraConfigurationAdapterSWIGJNI): the configuration that the vendor's servers deliver
// beside the main one (the Samsung API key, the add-on revocation list). The servers can't be had
// here and no key is made, so nothing is delivered: no adapter holds a Samsung API key or a
// revocation list, and no observer is ever told of a change.
package com.ixnevan.incomingremotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidExtraConfigurationAdapterSWIGJNI.class)
public class ShadowAndroidExtraConfigurationAdapterSWIGJNI {

  @Implementation
  protected static long AndroidExtraConfigurationAdapter_Create() {
    return SwigHandles.register(new Object());
  }

  /** The core would now ask the servers for the extra configuration; none comes here. */
  @Implementation
  protected static void AndroidExtraConfigurationAdapter_RegisterForExtra(long adapter, AndroidExtraConfigurationAdapter owner) {
  }

  @Implementation
  protected static void AndroidExtraConfigurationAdapter_AddSettingsChangeCallback(long adapter, AndroidExtraConfigurationAdapter owner,
      long observerPtr, SettingsChangeCallback observer) {
  }

  @Implementation
  protected static void AndroidExtraConfigurationAdapter_RemoveSettingsChangeCallback(long adapter, AndroidExtraConfigurationAdapter owner,
      long observerPtr, SettingsChangeCallback observer) {
  }

  @Implementation
  protected static String AndroidExtraConfigurationAdapter_GetSamsungApiKey(long adapter, AndroidExtraConfigurationAdapter owner) {
    return null;
  }

  @Implementation
  protected static long AndroidExtraConfigurationAdapter_GetRevocationListMessageRepresentation(long adapter,
      AndroidExtraConfigurationAdapter owner) {
    return 0;
  }
}
