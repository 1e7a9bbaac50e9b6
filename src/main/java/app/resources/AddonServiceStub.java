/*
 * Server side of a binder interface for a screen-capture and input add-on, plus a helper that
 * turns an IBinder into an IAddonService. asInterface hands back the in-process implementation
 * when the binder has one, and otherwise wraps the binder in an AddonServiceProxy. onTransact
 * decodes each incoming call and runs the matching abstract method, which a subclass implements.
 * It then writes a reply. Arguments are read from the parcel in a fixed order, so whoever sends a
 * transaction must write them in the same order and with the same flag ints.
 */
package app.resources;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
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
 * Supplies only the binder transport. Every IAddonService method is left to a concrete subclass,
 * and onTransact calls those methods on the binder thread that delivers the transaction.
 */
public abstract class AddonServiceStub extends Binder implements IAddonService {
    public static IAddonService asInterface(IBinder iBinder) {
        IAddonService iAddonService = null;
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface only finds an object registered under this exact descriptor string
        // on this binder, which can only happen when caller and service share a process; a remote
        // binder yields null here.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
        if (queryLocalInterface != null && (queryLocalInterface instanceof IAddonService)) {
            iAddonService = (IAddonService) queryLocalInterface;
        }
        // When no local implementation was found, calls go through an AddonServiceProxy built on
        // the raw binder. A null binder has already returned null above.
        return iAddonService != null ? iAddonService : new AddonServiceProxy(iBinder);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Defaults for the optional arguments. A nullable parcelable stays null unless its
        // presence flag is non-zero, and z stays false unless the case 15 flag is non-zero.
        boolean z = false;
        ScreenshotData screenshotData = null;
        KeyAction keyAction = null;
        PointerAction pointerAction = null;
        PointerAction pointerAction2 = null;
        ScreenshotInfo2 screenshotInfo2;
        // Codes 1 to 15 each select one interface method. For example, code 3 runs startCapture
        // and writes only the no-exception header, while code 1 also writes a result int.
        switch (i) {
            case 1:
                // enforceInterface reads the interface token the caller wrote first and throws a
                // SecurityException if it is not this descriptor, so no method runs for a
                // mismatched caller.
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                boolean isConnected = isConnected();
                // The reply always starts with the no-exception header, and only after it comes
                // the result. The reading side expects this layout.
                parcel2.writeNoException();
                // Booleans travel as ints: 1 for true and 0 for false.
                parcel2.writeInt(isConnected ? 1 : 0);
                return true;
            case 2:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                boolean isAddonActive = isAddonActive();
                parcel2.writeNoException();
                parcel2.writeInt(isAddonActive ? 1 : 0);
                return true;
            case 3:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                startCapture();
                parcel2.writeNoException();
                return true;
            case 4:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                stopCapture();
                parcel2.writeNoException();
                return true;
            case 5:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                ScreenshotInfo screenshotInfo = getScreenshotInfo();
                parcel2.writeNoException();
                // A nullable result is sent as a presence int (1 followed by the object's fields,
                // or 0 alone), so the reader knows whether to build an object.
                if (screenshotInfo != null) {
                    parcel2.writeInt(1);
                    // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which marks the object as a return
                    // value.
                    screenshotInfo.writeToParcel(parcel2, 1);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            case 6:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                // The presence flag and the ScreenshotData come first, and the trailing int is
                // read only afterwards. Reversing these reads would take the int from the wrong
                // position.
                if (parcel.readInt() != 0) {
                    screenshotData = ScreenshotData.CREATOR.createFromParcel(parcel);
                }
                boolean storeScreenshot = storeScreenshot(screenshotData, parcel.readInt());
                parcel2.writeNoException();
                parcel2.writeInt(storeScreenshot ? 1 : 0);
                return true;
            case 7:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                setGrabMode(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 8:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                // Both arguments are optional parcelables, and each is read as a flag followed by
                // the object when the flag is non-zero. A zero flag passes null to sendVirtualKey.
                VirtualKeyCode createFromParcel = parcel.readInt() != 0 ? VirtualKeyCode.CREATOR.createFromParcel(parcel) : null;
                if (parcel.readInt() != 0) {
                    keyAction = KeyAction.CREATOR.createFromParcel(parcel);
                }
                sendVirtualKey(createFromParcel, keyAction);
                parcel2.writeNoException();
                return true;
            case 9:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                // The plain int comes before the optional KeyAction, matching the parameter order
                // of sendKeyEvent.
                int readInt = parcel.readInt();
                if (parcel.readInt() != 0) {
                    keyAction = KeyAction.CREATOR.createFromParcel(parcel);
                }
                sendKeyEvent(readInt, keyAction);
                parcel2.writeNoException();
                return true;
            case 10:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                release();
                parcel2.writeNoException();
                return true;
            case 11:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                // Java evaluates arguments left to right, so the first int in the parcel becomes
                // the first parameter of sendScroll, the second becomes the second, and so on.
                sendScroll(parcel.readInt(), parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 12:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                int readInt2 = parcel.readInt();
                if (parcel.readInt() != 0) {
                    pointerAction = PointerAction.CREATOR.createFromParcel(parcel);
                }
                // The two trailing ints are read only after the optional PointerAction has been
                // consumed. The parcel order is therefore int, flag, optional object, int, int.
                sendPointerEvent(readInt2, pointerAction, parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 13:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                int readInt3 = parcel.readInt();
                if (parcel.readInt() != 0) {
                    pointerAction2 = PointerAction.CREATOR.createFromParcel(parcel);
                }
                // Same layout as code 12, with one extra long read last and passed as the final
                // parameter.
                sendPointerEventTimed(readInt3, pointerAction2, parcel.readInt(), parcel.readInt(), parcel.readLong());
                parcel2.writeNoException();
                return true;
            case 14:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                ScreenshotInfo2 screenshotInfo22 = getScreenshotInfo2();
                parcel2.writeNoException();
                if (screenshotInfo22 != null) {
                    parcel2.writeInt(1);
                    screenshotInfo22.writeToParcel(parcel2, 1);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            case 15:
                parcel.enforceInterface("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                // Three ints, then a boolean encoded as an int. Any non-zero value, not only 1,
                // counts as true.
                int readInt4 = parcel.readInt();
                int readInt5 = parcel.readInt();
                int readInt6 = parcel.readInt();
                if (parcel.readInt() != 0) {
                    z = true;
                }
                // The returned ScreenshotInfo2 may be null and is written with the same
                // presence-flag convention as codes 5 and 14.
                screenshotInfo2 = captureScreenshot(readInt4, readInt5, readInt6, z);
                parcel2.writeNoException();
                if (screenshotInfo2 != null) {
                    parcel2.writeInt(1);
                    screenshotInfo2.writeToParcel(parcel2, 1);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            // This value is IBinder.INTERFACE_TRANSACTION. It answers with the descriptor string
            // and does not enforce a token, because callers use it to ask which interface the
            // binder implements.
            case 1598968902:
                parcel2.writeString("com.ixnevan.incomingrcsharedlib.communication.IAddonService");
                return true;
            default:
                // Any other code is passed to Binder's own handling.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
