/*
 * Wraps a native computer-edit view model held by its address. It reads the same stored fields as
 * the details model, reports and triggers mobile wake, and updates or creates a computer entry.
 * Every call forwards swigCPtr with this wrapper to ComputerEditViewModelSWIGJNI, and the outcomes
 * of mobile wake, update and create come back only through the callbacks passed in. delete,
 * whether called directly or from finalize, frees the native object at most once, and only if this
 * wrapper owns it.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListDyngateID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;

public class ComputerEditViewModel {
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public ComputerEditViewModel(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(ComputerEditViewModel computerEditViewModel) {
        return computerEditViewModel == null ? 0 : computerEditViewModel.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // Ownership is dropped before the native delete, so a second delete does nothing.
                this.swigCMemOwn = false;
                ComputerEditViewModelSWIGJNI.delete_ComputerEditViewModel(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public String GetDisplayName() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetDisplayName(this.swigCPtr, this);
    }

    public PListDyngateID GetDyngateID() {
        // Each call wraps the returned address in a new PListDyngateID, with true in the position
        // this class uses for cMemoryOwn.
        return new PListDyngateID(ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetDyngateID(this.swigCPtr, this), true);
    }

    public String GetAlias() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetAlias(this.swigCPtr, this);
    }

    public String GetPassword() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetPassword(this.swigCPtr, this);
    }

    public boolean HasPasswordSet() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_HasPasswordSet(this.swigCPtr, this);
    }

    public PListGroupID GetGroupID() {
        return new PListGroupID(ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetGroupID(this.swigCPtr, this), true);
    }

    public String GetNote() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetNote(this.swigCPtr, this);
    }

    public boolean IsEditableByMe() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_IsEditableByMe(this.swigCPtr, this);
    }

    public boolean IsMobileWakeActivated() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_IsMobileWakeActivated(this.swigCPtr, this);
    }

    public void TriggerMobileWake(ISimpleResultCallback callback) {
        // Returns void; the result arrives through the ISimpleResultCallback, which is passed as
        // an address and an object.
        ComputerEditViewModelSWIGJNI.ComputerEditViewModel_TriggerMobileWake(this.swigCPtr, this, ISimpleResultCallback.getCPtr(callback), callback);
    }

    /**
     * password and updatePassword go to native code as separate arguments; nothing on the Java
     * side checks them or any other argument.
     */
    public void UpdateComputer(String alias, String password, boolean updatePassword, PListGroupID pListGroupID, String note, ISingleErrorResultCallback callback) {
        ComputerEditViewModelSWIGJNI.ComputerEditViewModel_UpdateComputer(this.swigCPtr, this, alias, password, updatePassword, PListGroupID.getCPtr(pListGroupID), pListGroupID, note, ISingleErrorResultCallback.getCPtr(callback), callback);
    }

    /**
     * Unlike GetDyngateID, which returns a PListDyngateID, creation takes the ID as a plain
     * String.
     */
    public void CreateComputer(String dyngateID, String alias, String password, PListGroupID pListGroupID, String note, ISingleErrorResultCallback callback) {
        ComputerEditViewModelSWIGJNI.ComputerEditViewModel_CreateComputer(this.swigCPtr, this, dyngateID, alias, password, PListGroupID.getCPtr(pListGroupID), pListGroupID, note, ISingleErrorResultCallback.getCPtr(callback), callback);
    }
}
