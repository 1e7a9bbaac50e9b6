// Robolectric shadow standing in for the native core's content orientation check behind
// JNIOrientation (its jni* methods). The core samples the frame's pixels to find how the shown
// content is rotated; this stand-in does not analyse content and reports it in the app's rotation
// for a usable frame, -1 (unknown) otherwise. Calls are counted so a test can see them.
package com.ixnevan.incomingremotecontrollib.method;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JNIOrientation.class)
public class ShadowJNIOrientation {

    private static int calls;

    /** @return Orientation checks made since the last reset. */
    public static synchronized int getCallCount() {
        return calls;
    }

    public static synchronized void reset() {
        calls = 0;
    }

    @Implementation
    protected static int jniGetOrientationFromBufferAddress(long bufferAddress, int width, int height,
            int bytesPerRow, int numSamplePixelsToCheckX, int numSamplePixelsToCheckY, int screenRotation, int appRotation) {
        return orientation(bufferAddress != 0, width, height, bytesPerRow, appRotation);
    }

    @Implementation
    protected static int jniGetOrientationFromByteBuffer(ByteBuffer buffer, int width, int height, int bytesPerRow,
            int numSamplePixelsToCheckX, int numSamplePixelsToCheckY, int screenRotation, int appRotation) {
        boolean usable = buffer != null && (long) bytesPerRow * height <= buffer.capacity();
        return orientation(usable, width, height, bytesPerRow, appRotation);
    }

    private static synchronized int orientation(boolean usable, int width, int height, int bytesPerRow, int appRotation) {
        calls++;
        if (!usable || width <= 0 || height <= 0 || bytesPerRow <= 0) {
            return -1;
        }
        return ((appRotation % 360) + 360) % 360;
    }
}
