package app.resources;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.ixnevan.corelib.shared.VirtualKeyCode;
import com.ixnevan.incomingrcsharedlib.communication.IAddonService;
import com.ixnevan.incomingrcsharedlib.communication.KeyAction;
import com.ixnevan.incomingrcsharedlib.communication.PointerAction;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo2;

/**
 * Client-side Binder proxy for IAddonService. Codes and argument order mirror
 * AddonServiceStub.onTransact; nullable objects travel as a presence int followed by the object.
 */
class AddonServiceProxy implements IAddonService
{
  private static final String DESCRIPTOR = "com.ixnevan.incomingrcsharedlib.communication.IAddonService";

  private final IBinder remote;

  AddonServiceProxy(IBinder remote)
  {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder()
  {
    return remote;
  }

  @Override
  public boolean isConnected() throws RemoteException
  {
    return callForBoolean(1, obtainData());
  }

  @Override
  public boolean isAddonActive() throws RemoteException
  {
    return callForBoolean(2, obtainData());
  }

  @Override
  public void startCapture() throws RemoteException
  {
    call(3, obtainData());
  }

  @Override
  public void stopCapture() throws RemoteException
  {
    call(4, obtainData());
  }

  @Override
  public ScreenshotInfo getScreenshotInfo() throws RemoteException
  {
    Parcel data = obtainData();
    Parcel reply = Parcel.obtain();
    try
    {
      remote.transact(5, data, reply, 0);
      reply.readException();
      return reply.readInt() != 0 ? ScreenshotInfo.CREATOR.createFromParcel(reply) : null;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public boolean storeScreenshot(ScreenshotData out, int bufferIdx) throws RemoteException
  {
    Parcel data = obtainData();
    writeNullable(data, out);
    data.writeInt(bufferIdx);
    return callForBoolean(6, data);
  }

  @Override
  public void setGrabMode(int grabModeCode) throws RemoteException
  {
    Parcel data = obtainData();
    data.writeInt(grabModeCode);
    call(7, data);
  }

  @Override
  public void sendVirtualKey(VirtualKeyCode vk, KeyAction action) throws RemoteException
  {
    Parcel data = obtainData();
    writeNullable(data, vk);
    writeNullable(data, action);
    call(8, data);
  }

  @Override
  public void sendKeyEvent(int keyCode, KeyAction action) throws RemoteException
  {
    Parcel data = obtainData();
    data.writeInt(keyCode);
    writeNullable(data, action);
    call(9, data);
  }

  @Override
  public void release() throws RemoteException
  {
    call(10, obtainData());
  }

  @Override
  public void sendScroll(int xNorm, int yNorm, int distance) throws RemoteException
  {
    Parcel data = obtainData();
    data.writeInt(xNorm);
    data.writeInt(yNorm);
    data.writeInt(distance);
    call(11, data);
  }

  @Override
  public void sendPointerEvent(int pointerId, PointerAction action, int x, int y) throws RemoteException
  {
    Parcel data = obtainData();
    data.writeInt(pointerId);
    writeNullable(data, action);
    data.writeInt(x);
    data.writeInt(y);
    call(12, data);
  }

  @Override
  public void sendPointerEventTimed(int pointerId, PointerAction action, int x, int y, long timestamp) throws RemoteException
  {
    Parcel data = obtainData();
    data.writeInt(pointerId);
    writeNullable(data, action);
    data.writeInt(x);
    data.writeInt(y);
    data.writeLong(timestamp);
    call(13, data);
  }

  @Override
  public ScreenshotInfo2 getScreenshotInfo2() throws RemoteException
  {
    return callForInfo(14, obtainData());
  }

  @Override
  public ScreenshotInfo2 captureScreenshot(int displayId, int pixelFormat, int targetWidth, boolean portrait) throws RemoteException
  {
    Parcel data = obtainData();
    data.writeInt(displayId);
    data.writeInt(pixelFormat);
    data.writeInt(targetWidth);
    data.writeInt(portrait ? 1 : 0);
    return callForInfo(15, data);
  }

  private static Parcel obtainData()
  {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(DESCRIPTOR);
    return data;
  }

  private static void writeNullable(Parcel data, android.os.Parcelable value)
  {
    if (value != null)
    {
      data.writeInt(1);
      value.writeToParcel(data, 0);
    }
    else
    {
      data.writeInt(0);
    }
  }

  private void call(int code, Parcel data) throws RemoteException
  {
    Parcel reply = Parcel.obtain();
    try
    {
      remote.transact(code, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  private boolean callForBoolean(int code, Parcel data) throws RemoteException
  {
    Parcel reply = Parcel.obtain();
    try
    {
      remote.transact(code, data, reply, 0);
      reply.readException();
      return reply.readInt() != 0;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  private ScreenshotInfo2 callForInfo(int code, Parcel data) throws RemoteException
  {
    Parcel reply = Parcel.obtain();
    try
    {
      remote.transact(code, data, reply, 0);
      reply.readException();
      return reply.readInt() != 0 ? ScreenshotInfo2.CREATOR.createFromParcel(reply) : null;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
}
