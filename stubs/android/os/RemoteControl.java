// Stands in for the vendor remote-control platform API (android.os.RemoteControl) that some Sony
// firmwares offer to authorised apps for reading the frame buffer and injecting input. This
// platform has no such service: the API reports itself unavailable and refuses to connect.
package android.os;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

public final class RemoteControl
{
	private RemoteControl()
	{
	}

	/** True if the device offers the remote-control service to this app; not on this platform. */
	public static boolean isRemoteControlAvailable(Context context)
	{
		return false;
	}

	/**
	 * Connects to the remote-control service; the result arrives through the callbacks.
	 *
	 * @throws RemoteControlException if the service cannot be reached
	 */
	public static RemoteControl getRemoteControl(Context context, RemoteControlCallbacks callbacks) throws RemoteControlException
	{
		throw new RemoteControlException("remote control service not available");
	}

	public void injectKeyEvent(KeyEvent event) throws RemoteServiceException
	{
		throw new RemoteServiceException("service exited");
	}

	public void injectMotionEvent(MotionEvent event) throws RemoteServiceException
	{
		throw new RemoteServiceException("service exited");
	}

	public DeviceInfo getDeviceInfo() throws DisconnectedException, RemoteServiceException
	{
		throw new DisconnectedException("not connected");
	}

	/**
	 * Brings the frame buffer up to date and reports the region that changed.
	 */
	public void updateFrameBuffer(boolean incremental, Rect dirtyRegion) throws DisconnectedException, RemoteServiceException, IncrementalUpdatesUnavailableException
	{
		throw new DisconnectedException("not connected");
	}

	public FrameBuffer getFrameBuffer(int pixelFormat, boolean shared) throws FramebufferUnavailableException, RemoteServiceException
	{
		throw new FramebufferUnavailableException("frame buffer not available");
	}

	public void releaseFrameBuffer() throws RemoteServiceException
	{
	}

	/** Ends the connection. */
	public void release()
	{
	}

	/** Screen data of the device. */
	public static class DeviceInfo
	{
		public int displayWidth;
		public int displayHeight;
		public int pixelFormat;
		public int displayOrientation;
		public int frameBufferWidth;
		public int frameBufferHeight;
		public int frameBufferStride;
	}

	/** Shared memory that holds the frame buffer. */
	public static class FrameBuffer
	{
		private final int id;
		private final ParcelFileDescriptor buffer;

		public FrameBuffer(int id, ParcelFileDescriptor buffer)
		{
			this.id = id;
			this.buffer = buffer;
		}

		public int getId()
		{
			return id;
		}

		public ParcelFileDescriptor getBuffer()
		{
			return buffer;
		}
	}

	/** What the service tells its client. */
	public interface RemoteControlCallbacks
	{
		void onConnectionStatus(int status);

		void onDeviceInfoChanged();

		void onAuthorizationChanged(boolean grabAllowed, boolean inputAllowed);
	}

	public static class RemoteControlException extends Exception
	{
		public RemoteControlException(String message)
		{
			super(message);
		}
	}

	/** The service process has exited. */
	public static class RemoteServiceException extends RemoteControlException
	{
		public RemoteServiceException(String message)
		{
			super(message);
		}
	}

	public static class DisconnectedException extends RemoteControlException
	{
		public DisconnectedException(String message)
		{
			super(message);
		}
	}

	public static class FramebufferUnavailableException extends RemoteControlException
	{
		public FramebufferUnavailableException(String message)
		{
			super(message);
		}
	}

	public static class IncrementalUpdatesUnavailableException extends RemoteControlException
	{
		public IncrementalUpdatesUnavailableException(String message)
		{
			super(message);
		}
	}
}
