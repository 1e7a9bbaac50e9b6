/*
 * Picks the native orientation routine that matches how the frame exposes its pixels: a raw buffer
 * address is tried first, then a ByteBuffer. All size, sampling and rotation arguments pass
 * through unchanged.
 */
package com.ixnevan.incomingremotecontrollib.method;

import java.nio.ByteBuffer;

import app.resources.Frame;
import app.resources.Log2;

public class JNIOrientation
{
	private static native int jniGetOrientationFromBufferAddress(long bufferAddress, int width, int height,
		int bytesPerRow, int numSamplePixelsToCheckX, int numSamplePixelsToCheckY, int screenRotation, int appRotation);

	private static native int jniGetOrientationFromByteBuffer(ByteBuffer buffer, int width, int height, int bytesPerRow,
		int numSamplePixelsToCheckX, int numSamplePixelsToCheckY, int screenRotation, int appRotation);

	public static final int getOrientation(Frame frame, int width, int height, int bytesPerRow,
		int numSamplePixelsToCheckX, int numSamplePixelsToCheckY, int screenRotationDegree, int appRotationDegree)
	{
		final int orientation;

		if(frame.hasBufferAddress())
		{
			orientation = jniGetOrientationFromBufferAddress(frame.getBufferAddress(), width, height, bytesPerRow,
				numSamplePixelsToCheckX, numSamplePixelsToCheckY, screenRotationDegree, appRotationDegree);
		}
		else if(frame.hasByteBuffer())
		{
			orientation = jniGetOrientationFromByteBuffer(frame.getByteBuffer(), width, height, bytesPerRow,
				numSamplePixelsToCheckX, numSamplePixelsToCheckY, screenRotationDegree, appRotationDegree);
		}
		else
		{
			// A frame with neither form yields -1 after a warning, so -1 marks "no result".
			Log2.warning("JNIOrientation", "invalid buffer");
			orientation = -1;
		}

		return orientation;
	}
}
