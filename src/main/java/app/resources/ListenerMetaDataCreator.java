/*
 * Parcelable.Creator that rebuilds TVDialogListenerMetaData by handing the parcel to its (Parcel,
 * null) constructor, which reads the fields; newArray only allocates an empty typed array for
 * Parcel array reads.
 */
package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

public final class ListenerMetaDataCreator implements Parcelable.Creator
{
	@Override
	public TVDialogListenerMetaData createFromParcel( Parcel in )
	{
		return readMetaData( in );
	}

	@Override
	public TVDialogListenerMetaData[] newArray( int size )
	{
		return createMetaDataArray( size );
	}

	public TVDialogListenerMetaData readMetaData( Parcel in )
	{
		return new TVDialogListenerMetaData( in, null );
	}

	public TVDialogListenerMetaData[] createMetaDataArray( int size )
	{
		return new TVDialogListenerMetaData[ size ];
	}
}
