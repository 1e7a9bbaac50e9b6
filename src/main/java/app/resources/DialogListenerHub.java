/*
 * Process-wide registry mapping listener metadata to the listeners registered for it.
 * DialogUtilsBase adds listeners it finds by reflection, notifyListeners fires them for one
 * metadata key, and removeListenersFor drops every key of one dialog. Lookups rely on
 * TVDialogListenerMetaData equals and hashCode, so registering and notifying must use equal
 * metadata. It also hands out dialog ids from a counter.
 */
package app.resources;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DialogListenerHub {

    private DialogListenerHub()
    {
    }
    
    public static DialogListenerHub getInstance()
    {
        // The instance is created on the first call; later calls return the same one.
        if ( m_Instance == null )
        {
            m_Instance = new DialogListenerHub();
            Log2.debug( "TVDialogListenerHub", "created" );
        }

        return m_Instance;
    }
    
    public DialogID nextDialogId()
    {
    	// The pre-increment makes the first id 10001, then 10002, and so on.
    	return new DialogID( ++m_NextDialogId, 0 );
    }

    public final boolean addListener( DialogEventListener aListener, TVDialogListenerMetaData aMetaData )
    {
    	List< DialogEventListener > listeners = m_Listeners.get( aMetaData );

    	if ( listeners == null )
    	{
    		listeners = new ArrayList< DialogEventListener >();
    		m_Listeners.put( aMetaData, listeners );
    	}

    	// An equal listener already registered for this key is refused with false; true comes back
    	// only when the listener was appended.
    	if ( listeners.contains( aListener ) == false )
    	{
    		return listeners.add( aListener );
    	}

    	return false;
    }

    public final boolean removeListener( DialogEventListener aListener, TVDialogListenerMetaData aMetaData )
    {
    	List< DialogEventListener > listeners = m_Listeners.get( aMetaData );
    	
    	// Removing the last listener leaves an empty list in the map; only removeListenersFor
    	// drops the key.
    	if ( listeners != null && listeners.contains( aListener ) )
    	{
    		return listeners.remove( aListener );
    	}
    	
    	return false;
    }

    public final void notifyListeners( TVDialogListenerMetaData aMetaData, DialogController aDialog )
    {
    	List< DialogEventListener > listeners = m_Listeners.get( aMetaData );
    	
    	if ( listeners != null )
    	{
    		// Listeners run in registration order; a listener must not add or remove for the same
    		// metadata during this loop, or the ArrayList iterator throws
    		// ConcurrentModificationException.
    		for ( DialogEventListener listener : listeners )
    		{
    			listener.onDialogEvent( aDialog );
    		}
    	}
    }
    
    public void removeListenersFor( DialogID dialogId )
    {
    	Iterator< TVDialogListenerMetaData > iterator = m_Listeners.keySet().iterator();
    	while ( iterator.hasNext() )
    	{
    		if ( dialogId.equals( iterator.next().getDialogId() ) ) 
    		{
    			// ConcurrentHashMap key-set iterators support remove, so entries are dropped in
    			// place; a null dialogId throws NullPointerException at the equals call above.
    			iterator.remove();
    		}
    	}
    }

    /**
     * ConcurrentHashMap rejects null keys, so passing null metadata to addListener throws.
     */
    private final Map< TVDialogListenerMetaData, List< DialogEventListener > > m_Listeners = new ConcurrentHashMap<TVDialogListenerMetaData, List<DialogEventListener>>();
    private int m_NextDialogId = 10000;
    private static DialogListenerHub m_Instance = null;
}
