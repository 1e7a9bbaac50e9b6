/*
 * Parses one connection-history record stored as a semicolon-separated line, and writes it back in
 * the same form. The constructor splits the text and fills the fields; toString writes them in the
 * same order: entry type, ID, connection type name, start time, end time, session result name,
 * then the optional fields the type selects. Type 1 adds a password, type 2 a partner-list buddy
 * ID and an optional buddy string, and type 3 adds both.
 * ConnectionEntryWithIps.fromConnectionEntry reads the getters to convert parsed records.
 */
package app.resources;

import java.util.Date;

@Deprecated
class ConnectionEntry {
   
	/**
	 * No code in this class assigns the name, so getName returns the empty string.
	 */
	private String m_strName = "";
	private long m_i64DynGateID = 0;
	private ConnectionType m_ConnectionType = ConnectionType.Unknown;
	private Date m_StartTime = null;
	private Date m_EndTime = null;
	private SessionResult m_SessionResult = SessionResult.Unknown;
	
	private String m_strPassword = null;
	
	private boolean m_bPartnerListSession = false;
	private int m_iPartnerListBuddyID = 0;
	private String m_strPartnerListBuddyIDString = null;
	
	/**
	 * Text that splits into no parts, or into 10 or more, leaves the defaults without logging. A
	 * bad type or ID is logged and parsing goes on with type 0. A later missing part or bad buddy
	 * ID ends parsing through the outer catches, and the fields set so far are kept.
	 */
	ConnectionEntry( String loadFromString )
	{
		if( 0 == loadFromString.length() )
		{
			Log2.error("ConnectionEntry", "empty string in constructor");
			return;
		}
		
		try
		{
			// String.split drops trailing empty parts, so a type 2 line ending in ';' yields 7
			// parts and the buddy string stays null.
			String stringParts[] = loadFromString.split(";");
			
			if( stringParts.length > 0 && stringParts.length < 10 )
			{
				int iConnectionEntryType = 0;
				// the ID is only parsed if the type could be read
				try
				{
					iConnectionEntryType = Integer.valueOf(stringParts[0]);
					m_i64DynGateID = Long.valueOf(stringParts[1]);
				}
				catch( NumberFormatException e )
				{
					Log2.error("ConnectionEntry","NumberFormatException in creation: " + e.getMessage());
				}
				
				// An unknown connection type name keeps the Unknown default; the same holds for
				// the session result below.
				for( ConnectionType connectionTypeValue : ConnectionType.values() )
				{
					if( stringParts[2].equals(connectionTypeValue.name()) )
					{
						m_ConnectionType = connectionTypeValue;
						break;
					}
				}
		
				// The Date string constructor accepts the toGMTString form that toString writes.
				m_StartTime = new Date(stringParts[3]);
				m_EndTime = new Date(stringParts[4]);
				
				SessionResult[] sessionResultValues = SessionResult.values();
				for( int i = 0, iMax = sessionResultValues.length; i < iMax; i++)
				{	
					if( stringParts[5].equals(sessionResultValues[i].name()) )
					{
						m_SessionResult = sessionResultValues[i];
						break;
					}
				}
				
				// Example: "3;42;RemoteControl;t1;t2;Ended;pw;5;x" gives password pw, buddy ID 5
				// and buddy string x. Type 0, or any value other than 1 to 3, reads no optional
				// fields.
				switch( iConnectionEntryType )
				{
				case 1:
					{
						m_strPassword = stringParts[6];
					}
					break;
				case 2:
					{
						m_bPartnerListSession = true;
						m_iPartnerListBuddyID = Integer.valueOf(stringParts[6]);
						if( stringParts.length == 8 )
						{
							m_strPartnerListBuddyIDString = stringParts[7];
						}
					}
					break;
				case 3:
					{
						m_strPassword = stringParts[6];
						m_bPartnerListSession = true;
						m_iPartnerListBuddyID = Integer.valueOf(stringParts[7]);
						if( stringParts.length == 9 )
						{
							m_strPartnerListBuddyIDString = stringParts[8];
						}
					}
					break;
				default:
					break;
				}
			}
		}
		catch( NumberFormatException e )
		{
			Log2.error("ConnectionEntry","caught NumberFormatException when parsing string: " + e.getMessage());
			e.printStackTrace();
		}
		catch( ArrayIndexOutOfBoundsException e )
		{
			Log2.error("ConnectionEntry","caught ArrayIndexOutOfBoundsException when parsing string: " + e.getMessage());
			e.printStackTrace();
		}
		
    }
	
	@Override
	public String toString()
	{
		StringBuilder strReturn = new StringBuilder();

		// The password is written, and types 1 and 3 are used, only when this preference is on;
		// otherwise the type drops to 0 or 2.
		boolean bRememberHistoryPassword = PreferenceHolder.getSharedPreferences().getBoolean("REMEMBER_HISTORY_PASSWORD", false);
		
		boolean bPassword = false;
		if( bRememberHistoryPassword )
		{
			if( m_strPassword != null && m_strPassword.length() > 0 )
			{
				bPassword = true;
			}
		}
		
		// Example: a remembered non-empty password and a partner-list session give type 3; no
		// password and no partner list give type 0.
		int iConnectionEntryType = 0;
		if( bPassword )
		{
			iConnectionEntryType = 1;
		}
		if( m_bPartnerListSession )
		{
			if( bPassword )
			{
				iConnectionEntryType = 3;
			}
			else
			{
				iConnectionEntryType = 2;
			}
		}
				
		try
		{
			strReturn.append(String.valueOf(iConnectionEntryType));
		}
		catch( NumberFormatException e )
		{
			Log2.error("ConnectionEntry","NumberFormatException in toString(type): " + e.getMessage());
			strReturn.append(String.valueOf(0));
		}
		strReturn.append( ';' );
		try
		{
			strReturn.append(String.valueOf(m_i64DynGateID));
		}
		catch( NumberFormatException e )
		{
			Log2.error("ConnectionEntry","NumberFormatException in toString(id): " + e.getMessage());
			strReturn.append(String.valueOf(0));
		}
		strReturn.append( ';' );
		strReturn.append(m_ConnectionType.name());
		strReturn.append( ';' );
		if( m_StartTime != null )
		{
			strReturn.append(m_StartTime.toGMTString());
		}
		else
		{
			Log2.error("ConnectionEntry","toString: start time is null");
			// A null time is written as the epoch, so the line still has its six fixed fields.
			strReturn.append(new Date(0).toGMTString());
		}
		strReturn.append( ';' );
		if( m_EndTime != null )
		{
			strReturn.append(m_EndTime.toGMTString());
		}
		else
		{
			Log2.error("ConnectionEntry","toString: end time is null");
			strReturn.append(new Date(0).toGMTString());
		}
		strReturn.append( ';' );
		strReturn.append(m_SessionResult.name());
		strReturn.append( ';' );

		// Type 3 needs a ';' after the password because the buddy ID follows it; type 1 ends the
		// line with the password.
		if( bRememberHistoryPassword && (iConnectionEntryType == 1 || iConnectionEntryType == 3) )
		{
			strReturn.append(m_strPassword);
			if( iConnectionEntryType == 3 )
			{
				strReturn.append( ';' );
			}
		}
		if( m_bPartnerListSession )
		{
			try
			{
				strReturn.append(String.valueOf(m_iPartnerListBuddyID));
			}
			catch( NumberFormatException e )
			{
				Log2.error("ConnectionEntry","NumberFormatException in toString(id): " + e.getMessage());
				strReturn.append( String.valueOf(0) );
			}
			strReturn.append( ';' );
			// A null buddy string is left out, so it is read back as null.
			if( m_strPartnerListBuddyIDString != null )
			{
				strReturn.append(m_strPartnerListBuddyIDString);
			}
		}
		
		return strReturn.toString();
	}

	public Date getStartTime() {
		return m_StartTime;
	}

	public String getName() {
		return m_strName;
	}

	public Date getEndTime() {
		return m_EndTime;
	}

	public String getPassword() {
		return m_strPassword;
	}

	public boolean isPartnerListSession() {
		return m_bPartnerListSession;
	}

	public int getPartnerListBuddyID() {
		return m_iPartnerListBuddyID;
	}

	public String getPartnerListBuddyIDString() {
		return m_strPartnerListBuddyIDString;
	}

	public long getDynGateID() {
		return m_i64DynGateID;
	}

	public ConnectionType getConnectionType() {
		return m_ConnectionType;
	}

	public SessionResult getSessionResult() {
		return m_SessionResult;
	}
	
}
