/*
 * Appends one fixed-width text line per ended connection to connection.txt in the app's private
 * files. The constructor opens the file in append mode through the context from ContextUtils.
 * writeEntry formats and flushes each line, and finalize flushes and closes the stream. The stream
 * is a static field, so every instance shares it and each new instance replaces it.
 */
package app.resources;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ConnectionHistoryFileWriter {

	private static BufferedOutputStream m_oStream = null;

	private static final SimpleDateFormat sm_dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);
	
	/**
	 * open connection history file
	 */
	public ConnectionHistoryFileWriter()
	{
		try
		{
			FileOutputStream oFileOutputStream = ContextUtils.getContext().openFileOutput("connection.txt", Context.MODE_APPEND);
			m_oStream = new BufferedOutputStream(oFileOutputStream);
		}
		catch( FileNotFoundException e )
		{
			Log2.error("ConnectionHistoryFileWriter", "caught FileNotFoundException on creation: " + e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * cleanup: flush/close stream
	 */
	@Override
	protected void finalize() throws Throwable
	{
			m_oStream.flush();
			m_oStream.close();
	}
	
	/**
	 * @param connectionHistoryEntry
	 * @return true on success, false on error
	 */
	public boolean writeEntry( ConnectionEntryWithIps connectionHistoryEntry )
	{
		boolean bSuccess = false;
		
		// With no open stream, or for a result other than Ended, nothing is written and false is
		// returned.
		if( null != m_oStream && null != connectionHistoryEntry && connectionHistoryEntry.getSessionResult() == SessionResult.Ended )
		{
			String strStartTime 		= sm_dateFormat.format(connectionHistoryEntry.getStartTime()); 
			String strEndTime			= sm_dateFormat.format(connectionHistoryEntry.getEndTime());
			String strDynGateID			= String.valueOf(connectionHistoryEntry.getDynGateID());
			String strEndedWith			= String.valueOf(connectionHistoryEntry.getTargetIP());
			// The mode comes from the current session's properties, not from the entry.
			String strConnectionMode	= SessionManager.getInstance().getSessionProperties().type.name();
			String strConnectionType	= connectionHistoryEntry.getConnectionType().name();
			String strName				= connectionHistoryEntry.getName();
			
			StringBuilder strBuilder = new StringBuilder();
			// For ID 77 the first column holds the target IP in place of the ID.
			if( connectionHistoryEntry.getDynGateID() == 77 )
			{
				strBuilder.append(strEndedWith);
				// Each column is padded to 32 characters. For example, a 9-digit ID gets 23
				// spaces, and a date in the 23-character format gets 9.
				strBuilder.append( padding(32 - strEndedWith.length()) );			
			}
			else 
			{
				strBuilder.append(strDynGateID);
				strBuilder.append( padding(32 - strDynGateID.length()) );
			}
			strBuilder.append(strStartTime);
			strBuilder.append( padding(32 - strStartTime.length()) );
			strBuilder.append(strEndTime);
			strBuilder.append( padding(32 - strEndTime.length()) );
			strBuilder.append(strConnectionMode);
			strBuilder.append( padding(32 - strConnectionMode.length()) );
			strBuilder.append(strConnectionType);
			strBuilder.append( padding(32 - strConnectionType.length()) );
			strBuilder.append( '{' );
			strBuilder.append(strName);
			strBuilder.append( "}\r\n" );

			try
			{
				// getBytes uses the platform default charset. The flush after each line makes the
				// entry reach the file even though the stream is buffered.
				m_oStream.write(strBuilder.toString().getBytes());
				m_oStream.flush();
				bSuccess = true;
			} 
			catch (FileNotFoundException e) 
			{
				Log2.error("ConnectionHistoryFileWriter" , "caught FileNotFoundException on writeEntry:" + e.getMessage());
			} 
			catch (IOException e) 
			{
				Log2.error("ConnectionHistoryFileWriter", "caught IOException on writeEntry:" + e.getMessage());
			}
		}
		
		return bSuccess;
	}

	// helper function that creates padding in desired length
	private char [] padding (int iLen)
	{
		// A value of 32 or more characters would need zero or negative padding, so one space is
		// used to keep the columns apart.
		if (iLen <= 0)
		{
			iLen = 1;
		}
		char [] padding = new char [iLen];
		for( int i=0; i < padding.length; i++)
		  padding[i] = ' ';
		return padding;
	}
}
