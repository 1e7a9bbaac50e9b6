/*
 * Asks native code for a long of supported features, keyed by the stream type's integer value.
 */
package com.ixnevan.teamviewerlib.meeting;

import app.resources.StreamType;

public class StreamFeatures
{
  private static native long jniGetSupportedStreamFeatures(int paramInt);

  public static long getSupportedStreamFeatures(StreamType paramStreamType)
  {
    return jniGetSupportedStreamFeatures(paramStreamType.getValue());
  }
}
