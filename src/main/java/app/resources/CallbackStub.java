/*
 * Receiving side of a Binder interface with descriptor "o.c": incoming transactions are unpacked
 * and passed to the abstract RemoteCallback methods. asInterface turns an IBinder into a
 * RemoteCallback. It returns the local object when caller and stub share a process, and a
 * RemoteCallbackProxy otherwise.
 */
package app.resources;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CallbackStub extends Binder implements RemoteCallback
{

	public CallbackStub()
	{
		// Registers this object under the descriptor so that queryLocalInterface in asInterface
		// finds it in the same process.
		this.attachInterface(this, "o.c");
	}

	public static RemoteCallback asInterface(IBinder obj)
	{
		if ((obj == null))
		{
			return null;
		}

		IInterface iin = obj.queryLocalInterface("o.c");

		if (((iin != null) && (iin instanceof RemoteCallback)))
		{
			return ((RemoteCallback) iin);
		}

		return new RemoteCallbackProxy(obj);
	}

	@Override
	public IBinder asBinder()
	{
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		switch (code)
		{
		case INTERFACE_TRANSACTION:
		{
			reply.writeString("o.c");
			return true;
		}
		case 1: // onConnected
		{
			data.enforceInterface("o.c");
			this.onConnected();
			return true;
		}
		case 2: // onStatusChanged
		{
			data.enforceInterface("o.c");
			// Arguments are read in the order the sender wrote them, and each boolean arrives as
			// an int where nonzero means true.
			boolean _arg0;
			_arg0 = (0 != data.readInt());
			boolean _arg1;
			_arg1 = (0 != data.readInt());
			this.onStatusChanged(_arg0, _arg1);
			return true;
		}
		case 3: // onEvent
		{
			data.enforceInterface("o.c");
			String _arg0;
			_arg0 = data.readString();
			Bundle _arg1;
			// An int flag comes before the Bundle; zero means none was sent, so the callback gets
			// null.
			if ((0 != data.readInt()))
			{
				_arg1 = Bundle.CREATOR.createFromParcel(data);
			}
			else
			{
				_arg1 = null;
			}
			this.onEvent(_arg0, _arg1);
			return true;
		}
		}
		return super.onTransact(code, data, reply, flags);
	}

}
