/*
 * Keeps the app-wide connection history and persists it. The single instance is created on the
 * first getInstance call and loads stored entries in its constructor: records from the old text
 * list are migrated first, then the serialized list is read into the ended entries. endConnection
 * moves a matching active entry to the ended list, appends it to the history file and fires the
 * history event. saveHistory writes the ended entries back to encrypted preferences. Every access
 * to the ended list synchronizes on the list.
 */
package app.resources;

import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ConnectionHistory {

	private static ConnectionHistory s_instance = null;
	
	/**
	 * Set to false after each ended connection; setValid fires the history event on that change.
	 */
	private boolean m_bConnectionHistoryValid = false;
	
	/**
	 * Entries still in progress; endConnection searches this list and removes the entry it ends.
	 */
	private final List<ConnectionEntryWithIps> m_activeEntries = new LinkedList<ConnectionEntryWithIps>();
	/**
	 * Finished entries, loaded at construction and written out by saveHistory.
	 */
	private final List<ConnectionEntryWithIps> m_endedEntries = new LinkedList<ConnectionEntryWithIps>();
	private final List<ConnectionEntryWithIps> m_pendingEntries = new LinkedList<ConnectionEntryWithIps>();
	
	private final ConnectionHistoryFileWriter m_fileWriter = new ConnectionHistoryFileWriter();

	public static ConnectionHistory getInstance() {
		if( null == s_instance )
		{
			s_instance = new ConnectionHistory();
		}
		return s_instance;
	}
	
	private ConnectionHistory()
	{
		loadHistory();
	}
	
	/**
	 * end a connection entry
	 * 
	 * @param iID the partner ID, or 77 for connections to a target IP
	 * @param resultNew the new connectionState
	 * @param strTargetIP the target that was connected to
	 * @param strDynGateID the dyngate that was used
	 */
	public void endConnection( int iID, SessionResult resultNew, String strTargetIP, String strDynGateID )
	{
		Log2.info("ConnectionHistory", "************ connection with: " + String.valueOf(iID) + " ended **********************");
		boolean bEntryFound = false;
		ConnectionEntryWithIps connectionEntry = null;

		if( 77 == iID )
		{
			// ID 77: search the entry by target IP instead of by ID
			for( ConnectionEntryWithIps entry: m_activeEntries )
			{
				if( entry.getTargetIP().equals( strTargetIP ) )
				{
					connectionEntry = entry;
					// The break right after the removal ends the loop, so the iterator is never
					// advanced past the changed list, which would throw
					// ConcurrentModificationException.
					m_activeEntries.remove(connectionEntry);
					bEntryFound = true;
					break;
				}
			}
		}
		else
		{
			for( ConnectionEntryWithIps entry: m_activeEntries )
			{
				// The int ID is widened to long for the comparison. Only the first matching entry
				// is ended.
				if( entry.getDynGateID() == iID )
				{
					connectionEntry = entry;
					m_activeEntries.remove(connectionEntry);
					bEntryFound = true;
					break;
				}
			}
		}
		
		if( bEntryFound )
		{
			connectionEntry.setEndTime(new Date()); // endTime
			connectionEntry.setSessionResult(resultNew); // session result
			// strDynGateID becomes the entry's name, which the history file writer prints in
			// braces.
			connectionEntry.setName(strDynGateID); // dyngateID/name
	
			synchronized(m_endedEntries)
			{
				m_endedEntries.add(connectionEntry);
			}
			
			// The file writer skips entries whose result is not Ended, so other results reach only
			// the in-memory list.
			m_fileWriter.writeEntry(connectionEntry);
			setValid(false);
		}
		else
		{
			Log2.error("ConnectionHistory", "connection ended: ConnectionEntry for" + String.valueOf(iID) + " not found");
		}
	}
	
	public void saveHistory()
	{
		Log2.info("ConnectionHistory", "starting save connection history");
		
		// Each entry is serialized on its own inside the lock. The resulting array of byte arrays
		// is then serialized as one object outside it. loadHistory expects this same byte[][]
		// shape.
		byte[][] byteArrayArrayToSave;
		synchronized( m_endedEntries )
		{
			byteArrayArrayToSave = new byte[m_endedEntries.size()][];
			for( int i = 0; i < m_endedEntries.size(); i++ )
			{
				// An entry that fails to serialize contributes an empty array; loadHistory later
				// logs it as a deserialization error and skips it.
				byteArrayArrayToSave[i] = m_endedEntries.get(i).serialize();
			}
		}
		
		byte []byteArraySerialized = null;
		ObjectOutputStream objectOutputStream;
		
		try
		{
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
			objectOutputStream.writeObject(byteArrayArrayToSave);
			objectOutputStream.close();
			
			byteArraySerialized = byteArrayOutputStream.toByteArray();
		}
		catch( IOException e )
		{
			// save failed, do not modify shared prefs.
			Log2.error("ConnectionHistory", "saveConnectionHistory(): IOException on serialization");
		}
		
		if( null != byteArraySerialized )
		{
			EncryptedPreferences.getInstance().putByteArray("RECENT_CONNECTION_LIST_NEW", byteArraySerialized);
		}
		Log2.info("ConnectionHistory", "done save connection history");
	}
	
	/**
	 * load connection history, migrate old list
	 */	
	public void loadHistory()
	{
		Log2.info("ConnectionHistory", "loading history....");
		
		List<ConnectionEntryWithIps> listOldEntries = new LinkedList<ConnectionEntryWithIps>();
		
		// clear the old plain list, or else migrate the old encrypted list
		final SharedPreferences settingsOld = PreferenceHolder.getSharedPreferences();
		// A non-empty plain preference list is cleared without migrating its entries. The
		// encrypted old list is parsed only when the plain one is empty.
		if( settingsOld.getString("RECENT_CONNECTION_LIST", "").length() > 0 )
		{
			/* Remove old sharedPreference right away */
			SharedPreferences.Editor editor = settingsOld.edit();
			editor.putString("RECENT_CONNECTION_LIST", "");
			editor.commit();
		}
		else 
		{
			final EncryptedPreferences settings = EncryptedPreferences.getInstance();
			// split at / for individual entries
			final String[] vecConnections = settings.getString("RECENT_CONNECTION_LIST", "").split("/");
			for( int i = 0 ; i < vecConnections.length ; i++ )
			{
				if( vecConnections[i].length() > 0 )
				{
					// Each '/'-separated part is parsed by ConnectionEntry as a semicolon record,
					// then converted with an empty target IP.
					listOldEntries.add( ConnectionEntryWithIps.fromConnectionEntry(new ConnectionEntry(vecConnections[i])) );
				}
			}
			
			// delete old list
			if( vecConnections.length > 0 )
			{
				settings.putString("RECENT_CONNECTION_LIST", "");
			}
		}		
		
		// put entries in endedEntries list
		for( ConnectionEntryWithIps con: listOldEntries )
		{
			synchronized(m_endedEntries)
			{
				m_endedEntries.add(con);
			}
		}

		final EncryptedPreferences settings = EncryptedPreferences.getInstance();
		// When nothing is stored, the empty default makes ObjectInputStream throw EOFException.
		// That is logged as an IOException and leaves the list as built so far.
		byte []byteArraySerialized = settings.getByteArray("RECENT_CONNECTION_LIST_NEW", new byte[0]);

		ObjectInputStream objectInputStream;
		try
		{
			objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArraySerialized));
			byte[][] byteArrayArrayToLoad = (byte[][])objectInputStream.readObject();
			
			for( int i = 0; i < byteArrayArrayToLoad.length; i++ )
			{
				ConnectionEntryWithIps newEntry = ConnectionEntryWithIps.deserialize(byteArrayArrayToLoad[i]);
				if( null != newEntry )
				{
					synchronized(m_endedEntries)
					{
						m_endedEntries.add(newEntry);
					}
				}
				else
				{
					Log2.error("ConnectionHistory", "loadConnectionHistory(): deserialization error");
				}
			}
		}
		catch( StreamCorruptedException e )
		{
			Log2.error("ConnectionHistory", "loadConnectionHistory(): StreamCorruptedException: " + e.getMessage());
		}
		catch( IOException e )
		{
			Log2.error("ConnectionHistory", "loadConnectionHistory(): IOException: " + e.getMessage());
		}
		catch( ClassNotFoundException e )
		{
			Log2.error("ConnectionHistory", "loadConnectionHistory(): ClassNotFoundException: " + e.getMessage());
		}		
		
		Log2.info("ConnectionHistory", "... loading history done");
	}
	
	private void setValid( boolean bValid )
	{
		m_bConnectionHistoryValid = bValid;
		if( !bValid )
		{
			// notify that the history changed
			EventHub.getInstance().triggerEvent( EventType.EVENT_CONNECTION_HISTORY_IS_VALID );
		}
	}
	
}
