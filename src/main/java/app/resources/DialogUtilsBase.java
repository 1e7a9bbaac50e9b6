/*
 * Registers dialog event listeners by name: the metadata tag names a public field holding a
 * DialogEventListener, which is read through reflection and handed to DialogListenerHub. A private
 * list remembers which metadata has been seen. addStandardNegativeEvent applies this to the object
 * itself, pointing at the built-in field that dismisses the dialog; looking up dialogs is left to
 * subclasses.
 */
package app.resources;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

import java.lang.reflect.Field;
import java.util.ArrayList;

public abstract class DialogUtilsBase implements DialogUtils {

    @Override
    public final void addDialogEvent3( Object aCaller, TVDialogListenerMetaData aMetaData )
    {
        // The metadata is recorded before the reflection, so it stays recorded even when the field
        // lookup below fails.
        if ( containsEvent( aMetaData ) == false )
        {
            m_Events.add( aMetaData );
        }

        DialogEventListener listener = null;
        try
        {
            // getField finds only public fields, inherited ones included, so a private or
            // protected field ends in NoSuchFieldException and nothing is registered; a field of
            // another type throws ClassCastException, which is not caught.
            Field f = aCaller.getClass().getField( aMetaData.getTag() );
            f.setAccessible( true );
            listener = ( DialogEventListener )f.get( aCaller );
            DialogListenerHub.getInstance().addListener( listener, aMetaData );
        }
        catch( IllegalArgumentException e )
        {
            Log2.error( "TVDialogUtilsBase", "addDialogEvent(): IllegalArgumentException during Reflection" );
            e.printStackTrace();
        }
        catch( IllegalAccessException e )
        {
            Log2.error( "TVDialogUtilsBase", "addDialogEvent(): IllegalAccessException during Reflection" );
        }
        catch( NoSuchFieldException e )
        {
            Log2.error( "TVDialogUtilsBase", "addDialogEvent(): NoSuchFieldException during Reflection" );
        }
    }

    @Override
    public final void addStaticDialogEvent( Class< ? > aClass, TVDialogListenerMetaData aMetaData )
    {
        if ( containsEvent( aMetaData ) == false )
        {
            m_Events.add( aMetaData );
        }

        DialogEventListener listener = null;
        try
        {
            Field f = aClass.getField( aMetaData.getTag() );
            f.setAccessible( true );
            // A non-static field makes get(null) throw NullPointerException, which propagates to
            // the caller.
            listener = ( DialogEventListener )f.get( null ); //null - referencing a DialogEventListener which is declared static
            DialogListenerHub.getInstance().addListener( listener, aMetaData );
        }
        catch( IllegalArgumentException e )
        {
            Log2.error( "TVDialogUtilsBase", "addDialogEvent(): IllegalArgumentException during Reflection" );
            e.printStackTrace();
        }
        catch( IllegalAccessException e )
        {
            Log2.error( "TVDialogUtilsBase", "addDialogEvent(): IllegalAccessException during Reflection" );
        }
        catch( NoSuchFieldException e )
        {
            Log2.error( "TVDialogUtilsBase", "addDialogEvent(): NoSuchFieldException during Reflection" );
        }
    }

    

    @Override
    public final void addStandardNegativeEvent( DialogID aDialogId )
    {
        // Works for every subclass, because getField on the subclass still finds the public field
        // declared here; renaming that field breaks this string lookup.
        addDialogEvent3( this, new TVDialogListenerMetaData( "m_StandardEventDialogNegative", aDialogId, TVDialogListenerMetaData.Button.Negative ) );
    }

    private final boolean containsEvent( TVDialogListenerMetaData aMetaData )
    {
        // A linear equals scan that keeps m_Events free of equal duplicates.
        for ( TVDialogListenerMetaData e : m_Events )
        {
            if ( e.equals( aMetaData ) )
            {
                return true;
            }
        }

        return false;
    }

    private ArrayList< TVDialogListenerMetaData > m_Events = new ArrayList< TVDialogListenerMetaData >();

    /**
     * Must stay public and keep its name, because addStandardNegativeEvent finds it by this
     * string.
     */
    public final DialogEventListener m_StandardEventDialogNegative = new StandardNegativeListener( this );
    
}
