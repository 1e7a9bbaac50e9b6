/*
 * Holds one connection-history record, including the target IP, and converts it to and from bytes.
 * serialize puts each field under a fixed string key in a HashMap and writes the map with Java
 * object serialization. deserialize reads the map back by the same keys and rebuilds the entry
 * through the constructor and setters. fromConnectionEntry converts a parsed ConnectionEntry,
 * using an empty target IP. ConnectionHistory keeps these entries in its lists and stores their
 * byte arrays.
 */
package app.resources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ConnectionEntryWithIps {
	
	/**
	 * ConnectionHistory.endConnection sets the name. serialize does not store it, so a
	 * deserialized entry has the empty name.
	 */
	private String			m_strName = "";
	private long 			m_i64DynGateID = 0;
	/**
	 * ConnectionHistory.endConnection matches on this field when it ends an entry by target IP
	 * rather than by ID.
	 */
	private String			m_strTargetIP = "";
	private ConnectionType	m_ConnectionType = ConnectionType.Unknown;
	private Date			m_StartTime = null;
	private Date			m_EndTime = null;
	private SessionResult	m_SessionResult = SessionResult.Unknown;
	
	private String			m_strPassword = null;
	
	private boolean			m_bPartnerListSession = false;
	private int				m_iPartnerListBuddyID = 0;
	private String			m_strPartnerListBuddyIDString = null;
	
	/**
	 * Times, result and partner-list fields start at their defaults and are filled in by the
	 * setters.
	 */
	public ConnectionEntryWithIps( long i64DynGateID, String strPassword, ConnectionType eType, String strTargetIP )
	{
		m_i64DynGateID	= i64DynGateID;
		m_strPassword	= strPassword;
		m_ConnectionType = eType;
		m_strTargetIP	= strTargetIP;
	}
	
	public Date getStartTime()
	{
		return m_StartTime;
	}
	
	public void setStartTime(Date dateStartTime)
	{
		m_StartTime = dateStartTime;
	}
	
	public Date getEndTime()
	{
		return m_EndTime;
	}
	
	public void setEndTime(Date dateEndTime)
	{
		m_EndTime = dateEndTime;
	}
	
	public void setPartnerListSession(boolean bPartnerListSession)
	{
		m_bPartnerListSession = bPartnerListSession;
	}
	
	public void setPartnerListBuddyID(int iPartnerListBuddyID)
	{
		m_iPartnerListBuddyID = iPartnerListBuddyID;
	}
	
	public void setPartnerListBuddyIDString(String strPartnerListBuddyIDString)
	{
		m_strPartnerListBuddyIDString = strPartnerListBuddyIDString;
	}
	
	public long getDynGateID()
	{
		return m_i64DynGateID;
	}

	public ConnectionType getConnectionType() {
		return m_ConnectionType;
	}

	public String getName() {
		return m_strName;
	}
	
	public void setName(String strName)
	{
		m_strName = strName;
	}

	public SessionResult getSessionResult() {
		return m_SessionResult;
	}
	
	public void setSessionResult(SessionResult sessionResult)
	{
		m_SessionResult = sessionResult;
	}

	public String getTargetIP()
	{
		return m_strTargetIP;
	}
	
	/**
	 * Each key written here must match the key deserialize reads, so a new field has to be added
	 * in both places.
	 */
	public byte[] serialize()
	{
		byte[] byteResult = new byte[0];
		Map<String, Object> mapSerializedObject = new HashMap<String, Object>();
		
		// Autoboxing stores the ID as Long, the buddy ID as Integer and the flag as Boolean;
		// deserialize casts back to exactly these types.
		mapSerializedObject.put("m_DynGateID", m_i64DynGateID);
		mapSerializedObject.put("m_TargetIP", m_strTargetIP);
		mapSerializedObject.put("m_ConnectionType", m_ConnectionType);
		mapSerializedObject.put("m_StartTime", m_StartTime);
		mapSerializedObject.put("m_EndTime", m_EndTime);
		mapSerializedObject.put("m_SessionResult", m_SessionResult);
		mapSerializedObject.put("m_Password", m_strPassword);
		mapSerializedObject.put("m_PartnerListSession", m_bPartnerListSession);
		mapSerializedObject.put("m_PartnerListBuddyID", m_iPartnerListBuddyID);
		mapSerializedObject.put("m_PartnerListBuddyIDString", m_strPartnerListBuddyIDString);
		
		ObjectOutputStream outputStream = null;
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try
		{
			outputStream = new ObjectOutputStream(byteArrayOutputStream);
			outputStream.writeObject(mapSerializedObject);
			outputStream.close();
			byteResult = byteArrayOutputStream.toByteArray();
		}
		catch( IOException e )
		{
			Log2.error( "ConnectionEntryWithIPs", "serialize(): could not serialize object" );
		}		
		
		// If writing fails this stays the empty array. deserialize yields null for it, because
		// ObjectInputStream finds no stream header and throws EOFException, which is an
		// IOException.
		return byteResult;
	}
	
	/**
	 * Returns null on every caught failure: a corrupt or short stream, an unknown class, a
	 * negative array size or an illegal argument. The map values must have the types serialize
	 * wrote.
	 */
	public static ConnectionEntryWithIps deserialize( byte[] byteSerialized )
	{
		ConnectionEntryWithIps connectionReturn = null;
		Map<String, Object> mapSerializedObject;
		
		try
		{
			ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteSerialized));
			try
			{
				mapSerializedObject = (Map<String, Object>)objectInputStream.readObject();
			}
			catch( NegativeArraySizeException e )
			{
				Log2.error("ConnectionEntryWithIPs", "error in deserialization: " + e.getMessage());
				return null;
			}
			
			long i64DynGateID = (Long)mapSerializedObject.get("m_DynGateID");
			String strTargetIP = (String)mapSerializedObject.get("m_TargetIP");
			ConnectionType connectionType = (ConnectionType)mapSerializedObject.get("m_ConnectionType");
			String strPassword = (String)mapSerializedObject.get("m_Password");
			
			// The constructor takes the four core fields. The rest go through setters, each of
			// which sets one field, so their order does not matter.
			connectionReturn = new ConnectionEntryWithIps( i64DynGateID, strPassword, connectionType, strTargetIP );
			connectionReturn.setEndTime(((Date)mapSerializedObject.get("m_EndTime")));
			connectionReturn.setPartnerListBuddyID((
					(Integer)mapSerializedObject.get("m_PartnerListBuddyID")).intValue());
			connectionReturn.setPartnerListBuddyIDString((String)mapSerializedObject.get("m_PartnerListBuddyIDString"));
			connectionReturn.setPartnerListSession((
					(Boolean)mapSerializedObject.get("m_PartnerListSession")).booleanValue());
			connectionReturn.setSessionResult((SessionResult)mapSerializedObject.get("m_SessionResult"));
			connectionReturn.setStartTime(((Date)mapSerializedObject.get("m_StartTime")));
			
		}
		catch( StreamCorruptedException e )
		{
			Log2.error("ConnectionEntryWithIPs", "ConnectionEntryWithIPs( byte[] ): could not deserialize object - StreamCorruptedExc : " + e.getMessage() );
		}
		catch( IOException e )
		{
			Log2.error("ConnectionEntryWithIPs", "ConnectionEntryWithIPs( byte[] ): could not deserialize object - IOException: " + e.getMessage() );
		}
		catch( ClassNotFoundException e )
		{
			Log2.error("ConnectionEntryWithIPs", "ConnectionEntryWithIPs( byte[] ): could not deserialize object - ClassNotFoundExc: " + e.getMessage() );
		}
		catch( IllegalArgumentException e )
		{
			Log2.error("ConnectionEntryWithIPs", "error in deserialization: " + e.getMessage());
			return null;
		}
		return connectionReturn;
	}
	
	/**
	 * The old record has no target IP, so the empty string is used; every other field, including
	 * the name, is copied over.
	 */
	public static ConnectionEntryWithIps fromConnectionEntry( ConnectionEntry connectionEntryOld )
	{
		ConnectionEntryWithIps connectionReturn =
			new ConnectionEntryWithIps(
					connectionEntryOld.getDynGateID(), connectionEntryOld.getPassword(), connectionEntryOld.getConnectionType(), "" );

		connectionReturn.setEndTime( connectionEntryOld.getEndTime() );
		connectionReturn.setPartnerListBuddyID( connectionEntryOld.getPartnerListBuddyID() );
		connectionReturn.setPartnerListBuddyIDString( connectionEntryOld.getPartnerListBuddyIDString() );
		connectionReturn.setPartnerListSession( connectionEntryOld.isPartnerListSession() );
		connectionReturn.setSessionResult( connectionEntryOld.getSessionResult() );
		connectionReturn.setStartTime( connectionEntryOld.getStartTime() );
		connectionReturn.setName( connectionEntryOld.getName() );
		return connectionReturn;
		
	}
	
}
