package app.resources;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side Binder proxy for RemoteCallback; codes and argument order mirror
 * CallbackStub.onTransact. The calls are one-way.
 */
class RemoteCallbackProxy implements RemoteCallback
{
  private static final String DESCRIPTOR = "o.c";

  private final IBinder remote;

  RemoteCallbackProxy(IBinder remote)
  {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder()
  {
    return remote;
  }

  @Override
  public void onConnected() throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken(DESCRIPTOR);
      remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public void onStatusChanged(boolean resolutionChanged, boolean rotationChanged) throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeInt(resolutionChanged ? 1 : 0);
      data.writeInt(rotationChanged ? 1 : 0);
      remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public void onEvent(String event, Bundle params) throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(event);
      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }
}
