package app.resources;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

import com.ixnevan.incomingrcsharedlib.communication.GrabMode;
import com.ixnevan.incomingrcsharedlib.communication.IAddonService2;
import com.ixnevan.incomingrcsharedlib.communication.KeyAction;
import com.ixnevan.incomingrcsharedlib.communication.PointerAction;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData2;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo2;
import com.ixnevan.incomingrcsharedlib.communication.SignedMessage;

/**
 * Client-side Binder proxy for IAddonService2; each method writes the interface token, marshals
 * arguments, calls transact with a fixed code and unmarshals the reply.
 */
class AddonService2Proxy implements IAddonService2 {
    /**
     * Every call goes through this binder; a dead remote surfaces as RemoteException from
     * transact.
     */
    private IBinder remote;

    AddonService2Proxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public int getServiceVersion() throws RemoteException {
        // Both parcels are recycled in finally so pool entries return even when transact or
        // readException throws.
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            // The token must match the descriptor the service side enforces, or the call is
            // rejected before dispatch.
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            // Transaction codes 1 to 22 identify methods on the remote stub; renumbering or
            // reordering breaks the wire contract.
            this.remote.transact(1, parcel, parcel2, 0);
            // Rethrows any exception the service wrote into the reply before the result is read.
            parcel2.readException();
            int readInt = parcel2.readInt();
            return readInt;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public boolean isPaused() throws RemoteException {
        boolean result = false;
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            this.remote.transact(2, parcel, parcel2, 0);
            parcel2.readException();
            // Booleans travel as ints; any nonzero value reads as true.
            if (parcel2.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public boolean isReady() throws RemoteException {
        boolean result = false;
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            this.remote.transact(3, parcel, parcel2, 0);
            parcel2.readException();
            if (parcel2.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public boolean isStarted() throws RemoteException {
        boolean result = false;
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            this.remote.transact(4, parcel, parcel2, 0);
            parcel2.readException();
            if (parcel2.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public boolean isRunning() throws RemoteException {
        boolean result = false;
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            this.remote.transact(5, parcel, parcel2, 0);
            parcel2.readException();
            if (parcel2.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public boolean isCapturing() throws RemoteException {
        boolean result = false;
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            this.remote.transact(6, parcel, parcel2, 0);
            parcel2.readException();
            if (parcel2.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public int setGrabModeValue(GrabMode value) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            // Parcelable arguments are prefixed with 1 when present and 0 for null, so the
            // receiver knows whether a body follows.
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            this.remote.transact(7, parcel, parcel2, 0);
            parcel2.readException();
            int readInt = parcel2.readInt();
            return readInt;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void resume() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            this.remote.transact(8, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public long getStartTime() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            this.remote.transact(9, parcel, parcel2, 0);
            parcel2.readException();
            long readLong = parcel2.readLong();
            return readLong;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public long getElapsedTime() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            this.remote.transact(10, parcel, parcel2, 0);
            parcel2.readException();
            long readLong = parcel2.readLong();
            return readLong;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public ScreenshotInfo2 getLastScreenshot() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            this.remote.transact(11, parcel, parcel2, 0);
            parcel2.readException();
            // Reply mirrors the null convention: a leading 0 yields null without reading further.
            ScreenshotInfo2 createFromParcel = parcel2.readInt() != 0 ? ScreenshotInfo2.CREATOR.createFromParcel(parcel2) : null;
            return createFromParcel;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public int captureScreenshot2(ScreenshotData2 data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            this.remote.transact(12, parcel, parcel2, 0);
            parcel2.readException();
            int readInt = parcel2.readInt();
            return readInt;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public boolean attachSurface(Surface surface, int width, int height, int density, int index) throws RemoteException {
        // Starts true and is cleared only when the reply int is 0, so any nonzero reply means
        // true.
        boolean result = true;
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            // A null surface is sent as a single 0; the four ints that follow are written
            // regardless.
            if (surface != null) {
                parcel.writeInt(1);
                surface.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Argument order here must match the order the service reads them: width, height,
            // density, index.
            parcel.writeInt(width);
            parcel.writeInt(height);
            parcel.writeInt(density);
            parcel.writeInt(index);
            this.remote.transact(13, parcel, parcel2, 0);
            parcel2.readException();
            if (parcel2.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public boolean hasPermission() throws RemoteException {
        boolean result = false;
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            this.remote.transact(14, parcel, parcel2, 0);
            parcel2.readException();
            if (parcel2.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void setFrameRate(int frameRate) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            parcel.writeInt(frameRate);
            this.remote.transact(15, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void sendKeyEventWithFlags(int eventCode, KeyAction action, int flags) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            parcel.writeInt(eventCode);
            if (action != null) {
                parcel.writeInt(1);
                action.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // flags follows the optional action body, so its position depends on whether action
            // was null.
            parcel.writeInt(flags);
            this.remote.transact(16, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void reset() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            this.remote.transact(17, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void sendScrollEvent(int xAxis, int yAxis, int ticks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            parcel.writeInt(xAxis);
            parcel.writeInt(yAxis);
            parcel.writeInt(ticks);
            this.remote.transact(18, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void sendPointerEvent2(int pointerId, PointerAction action, int x, int y) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            parcel.writeInt(pointerId);
            if (action != null) {
                parcel.writeInt(1);
                action.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeInt(x);
            parcel.writeInt(y);
            this.remote.transact(19, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void sendPointerEventTimed2(int pointerId, PointerAction action, int x, int y, long delay) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            parcel.writeInt(pointerId);
            if (action != null) {
                parcel.writeInt(1);
                action.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeInt(x);
            parcel.writeInt(y);
            // delay is written as a long, eight bytes, after the two coordinates.
            parcel.writeLong(delay);
            this.remote.transact(20, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public boolean verifyMessage(SignedMessage message) throws RemoteException {
        // Same inverted default as attachSurface: result is false only when the reply int is
        // exactly 0.
        boolean result = true;
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            if (message != null) {
                parcel.writeInt(1);
                message.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            this.remote.transact(21, parcel, parcel2, 0);
            parcel2.readException();
            if (parcel2.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void sendKeyEventRepeat(int eventCode, KeyAction action, int flags, boolean repeating) throws RemoteException {
        // The boolean repeating is sent as 1 or 0 after flags.
        int repeatFlag = 1;
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.ixnevan.incomingrcsharedlib.communication.IAddonService2");
            parcel.writeInt(eventCode);
            if (action != null) {
                parcel.writeInt(1);
                action.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeInt(flags);
            if (!repeating) {
                repeatFlag = 0;
            }
            parcel.writeInt(repeatFlag);
            this.remote.transact(22, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }
}
