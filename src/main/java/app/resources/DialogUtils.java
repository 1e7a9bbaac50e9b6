package app.resources;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

public interface DialogUtils
{

    /**
     * Registers the {@link DialogEventListener} stored in the public field of the caller that is
     * named by the given {@link TVDialogListenerMetaData}.
     * 
     * @param aCaller
     *            the owner of the field specified in {@link TVDialogListenerMetaData}
     * @param aMetaData
     */
    public void addDialogEvent3( Object aCaller, TVDialogListenerMetaData aMetaData );

    
    /**
     * This method allows to add Dialog Events directly to a class without an object reference.
     * Only static fields are regarded.
     * {@link #addDialogEvent3(Object, TVDialogListenerMetaData)}
     * 
     * @param aClass
     *            the target class
     *            
     * @param aMetaData
     */
    public void addStaticDialogEvent( Class< ? > aClass, TVDialogListenerMetaData aMetaData );

    public DialogController getDialog();

    public DialogController getDefaultDialog();

    public DialogController getDialogById( DialogID aDialogId );

    
    public DialogController getDialogByName( String aName );

    /**
     * Registers the standard negative event, which dismisses the dialog with the given id.
     */
    public void addStandardNegativeEvent( DialogID aDialogId );

}
