/*
 * Declares the native functions behind ComputerEditViewModel. Each takes the view model's address
 * and Java wrapper first, and object arguments follow as an address and then the object.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;

public class ComputerEditViewModelSWIGJNI {
    public static final native void delete_ComputerEditViewModel(long cPtr);

    public static final native String ComputerEditViewModel_GetDisplayName(long cPtr, ComputerEditViewModel computerEditViewModel);

    /**
     * GetDyngateID and GetGroupID return addresses, which the wrapper turns into ID objects.
     */
    public static final native long ComputerEditViewModel_GetDyngateID(long cPtr, ComputerEditViewModel computerEditViewModel);

    public static final native String ComputerEditViewModel_GetAlias(long cPtr, ComputerEditViewModel computerEditViewModel);

    public static final native String ComputerEditViewModel_GetPassword(long cPtr, ComputerEditViewModel computerEditViewModel);

    public static final native boolean ComputerEditViewModel_HasPasswordSet(long cPtr, ComputerEditViewModel computerEditViewModel);

    public static final native long ComputerEditViewModel_GetGroupID(long cPtr, ComputerEditViewModel computerEditViewModel);

    public static final native String ComputerEditViewModel_GetNote(long cPtr, ComputerEditViewModel computerEditViewModel);

    public static final native boolean ComputerEditViewModel_IsEditableByMe(long cPtr, ComputerEditViewModel computerEditViewModel);

    public static final native boolean ComputerEditViewModel_IsMobileWakeActivated(long cPtr, ComputerEditViewModel computerEditViewModel);

    /**
     * The callback is passed as its native address and then as the object.
     */
    public static final native void ComputerEditViewModel_TriggerMobileWake(long cPtr, ComputerEditViewModel computerEditViewModel, long callbackCPtr, ISimpleResultCallback callback);

    /**
     * The strings and the updatePassword flag pass by value; the group ID and the callback each
     * take an address and then the object.
     */
    public static final native void ComputerEditViewModel_UpdateComputer(long cPtr, ComputerEditViewModel computerEditViewModel, String alias, String password, boolean updatePassword, long groupIdCPtr, PListGroupID pListGroupID, String note, long callbackCPtr, ISingleErrorResultCallback callback);

    /**
     * Has the same layout as UpdateComputer, but with the ID string first and no updatePassword
     * flag.
     */
    public static final native void ComputerEditViewModel_CreateComputer(long cPtr, ComputerEditViewModel computerEditViewModel, String dyngateID, String alias, String password, long groupIdCPtr, PListGroupID pListGroupID, String note, long callbackCPtr, ISingleErrorResultCallback callback);
}
