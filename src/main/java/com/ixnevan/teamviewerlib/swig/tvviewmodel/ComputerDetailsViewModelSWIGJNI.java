/*
 * Declares the native functions behind ComputerDetailsViewModel: one per wrapper method, plus
 * delete. Each instance call takes the view model's address followed by its Java wrapper, and
 * object arguments such as the computer ID and callbacks also travel as an address plus the
 * object. The return types show what the wrapper must convert: String, boolean and BigInteger are
 * used as is, long results are addresses to wrap, and GetOnlineState returns an int enum value.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListComputerID;

import java.math.BigInteger;

public class ComputerDetailsViewModelSWIGJNI {
    /**
     * Frees the native object at cPtr; ComputerDetailsViewModel calls it only while it owns the
     * object and the address is nonzero.
     */
    public static final native void delete_ComputerDetailsViewModel(long cPtr);

    public static final native String ComputerDetailsViewModel_GetDisplayName(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    /**
     * Returns an address, not an ID value; the wrapper turns it into a PListDyngateID.
     */
    public static final native long ComputerDetailsViewModel_GetDyngateID(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native String ComputerDetailsViewModel_GetAlias(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native String ComputerDetailsViewModel_GetPassword(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native boolean ComputerDetailsViewModel_HasPasswordSet(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    /**
     * Also returns an address, which the caller wraps as a PListGroupID.
     */
    public static final native long ComputerDetailsViewModel_GetGroupID(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native String ComputerDetailsViewModel_GetNote(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native boolean ComputerDetailsViewModel_IsEditableByMe(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    /**
     * Returns a BigInteger built on the native side; the Java wrapper does no conversion.
     */
    public static final native BigInteger ComputerDetailsViewModel_GetChatEndPoint(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    /**
     * Returns an int that ComputerDetailsViewModel maps through ViewModelOnlineState.swigToEnum.
     */
    public static final native int ComputerDetailsViewModel_GetOnlineState(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native boolean ComputerDetailsViewModel_ShowConnect(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native boolean ComputerDetailsViewModel_ShowConnectConfirm(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native boolean ComputerDetailsViewModel_ShowChatTo(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native boolean ComputerDetailsViewModel_ShowFileTransfer(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native boolean ComputerDetailsViewModel_ShowStartApp(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native boolean ComputerDetailsViewModel_ShowWakeOnLan(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native boolean ComputerDetailsViewModel_IsOnline(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native boolean ComputerDetailsViewModel_IsChatPossible(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native void ComputerDetailsViewModel_WakeOnLan(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    public static final native boolean ComputerDetailsViewModel_IsMobileWakeActive(long cPtr, ComputerDetailsViewModel computerDetailsViewModel);

    /**
     * The computer ID and the callback each appear twice, as a native address and then as a Java
     * object.
     */
    public static final native void ComputerDetailsViewModel_RemoveComputer(long cPtr, ComputerDetailsViewModel computerDetailsViewModel, long computerIdCPtr, PListComputerID pListComputerID, long callbackCPtr, ISingleErrorResultCallback callback);

    /**
     * Uses the same address-then-object pairing for the callback.
     */
    public static final native void ComputerDetailsViewModel_RegisterForChanges(long cPtr, ComputerDetailsViewModel computerDetailsViewModel, long callbackCPtr, IGenericSignalCallback callback);
}
