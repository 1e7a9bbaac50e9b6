/*
 * Wraps a native computer-details view model held by its address. It reads the stored fields
 * (names, password, note, IDs, online state) and the flags that decide which actions to show,
 * triggers wake-on-LAN, removes a computer and registers a change callback. Every method forwards
 * swigCPtr together with this wrapper to ComputerDetailsViewModelSWIGJNI. Results come back as
 * strings, booleans or a BigInteger, as enum ints mapped through ViewModelOnlineState.swigToEnum,
 * or as addresses wrapped in new ID objects. delete, whether called directly or from finalize,
 * frees the native object at most once, and only when this wrapper owns it.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListComputerID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListDyngateID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;

import java.math.BigInteger;

public class ComputerDetailsViewModel {
    /**
     * Native address of the wrapped view model; delete sets it to 0, and no other method assigns
     * it.
     */
    private transient long swigCPtr;
    /**
     * True when this wrapper must free the native object; a non-owning wrapper only forgets the
     * address on delete.
     */
    private transient boolean swigCMemOwn;

    public ComputerDetailsViewModel(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Returns 0 for a null wrapper, so a missing object reaches native calls as address 0.
     */
    public static long getCPtr(ComputerDetailsViewModel computerDetailsViewModel) {
        return computerDetailsViewModel == null ? 0 : computerDetailsViewModel.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized so that an explicit delete and the finalizer thread cannot both reach the
     * native delete.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // The owner flag is dropped before freeing, so repeated calls skip the native
                // delete.
                this.swigCMemOwn = false;
                ComputerDetailsViewModelSWIGJNI.delete_ComputerDetailsViewModel(this.swigCPtr);
            }
            // Cleared even when the object is not owned, so later calls pass 0 instead of a
            // borrowed address.
            this.swigCPtr = 0;
        }
    }

    public String GetDisplayName() {
        // Passing this alongside the address keeps the wrapper reachable, and so not finalized,
        // while the native call runs; every method below does the same.
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetDisplayName(this.swigCPtr, this);
    }

    public PListDyngateID GetDyngateID() {
        // The native result is an address. It is wrapped with true as the second argument, the
        // position this class uses for cMemoryOwn, so each call yields a new wrapper.
        return new PListDyngateID(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetDyngateID(this.swigCPtr, this), true);
    }

    public String GetAlias() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetAlias(this.swigCPtr, this);
    }

    public String GetPassword() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetPassword(this.swigCPtr, this);
    }

    public boolean HasPasswordSet() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_HasPasswordSet(this.swigCPtr, this);
    }

    public PListGroupID GetGroupID() {
        return new PListGroupID(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetGroupID(this.swigCPtr, this), true);
    }

    public String GetNote() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetNote(this.swigCPtr, this);
    }

    public boolean IsEditableByMe() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsEditableByMe(this.swigCPtr, this);
    }

    public BigInteger GetChatEndPoint() {
        // The end point arrives as a BigInteger straight from native code, with no address
        // wrapping.
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetChatEndPoint(this.swigCPtr, this);
    }

    public ViewModelOnlineState GetOnlineState() {
        // The native int is mapped to a ViewModelOnlineState constant by swigToEnum.
        return ViewModelOnlineState.swigToEnum(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetOnlineState(this.swigCPtr, this));
    }

    public boolean ShowConnect() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_ShowConnect(this.swigCPtr, this);
    }

    public boolean ShowConnectConfirm() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_ShowConnectConfirm(this.swigCPtr, this);
    }

    public boolean ShowChatTo() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_ShowChatTo(this.swigCPtr, this);
    }

    public boolean ShowFileTransfer() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_ShowFileTransfer(this.swigCPtr, this);
    }

    public boolean ShowStartApp() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_ShowStartApp(this.swigCPtr, this);
    }

    public boolean ShowWakeOnLan() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_ShowWakeOnLan(this.swigCPtr, this);
    }

    public boolean IsOnline() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsOnline(this.swigCPtr, this);
    }

    public boolean IsChatPossible() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsChatPossible(this.swigCPtr, this);
    }

    public void WakeOnLan() {
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_WakeOnLan(this.swigCPtr, this);
    }

    public boolean IsMobileWakeActive() {
        return ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_IsMobileWakeActive(this.swigCPtr, this);
    }

    /**
     * Removal returns nothing here; its outcome reaches the caller only through the callback,
     * whose native address and Java object are both passed.
     */
    public void RemoveComputer(PListComputerID pListComputerID, ISingleErrorResultCallback callback) {
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RemoveComputer(this.swigCPtr, this, PListComputerID.getCPtr(pListComputerID), pListComputerID, ISingleErrorResultCallback.getCPtr(callback), callback);
    }

    /**
     * The callback is passed as an address and as an object; this wrapper keeps no reference to
     * it.
     */
    public void RegisterForChanges(IGenericSignalCallback callback) {
        ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForChanges(this.swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
    }
}
