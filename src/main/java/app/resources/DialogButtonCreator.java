/*
 * Parcelable.Creator that restores a TVDialogListenerMetaData.Button from a parcel holding the
 * constant's index in values(), and allocates Button arrays for Parcel array reads.
 */
package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

public final class DialogButtonCreator implements Parcelable.Creator
{
	@Override
	public TVDialogListenerMetaData.Button createFromParcel( Parcel in )
	{
		return readButton( in );
	}

	@Override
	public TVDialogListenerMetaData.Button[] newArray( int size )
	{
		return createButtonArray( size );
	}

	public TVDialogListenerMetaData.Button readButton( Parcel in )
	{
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException, so the
		// writer must store the index in declaration order.
		return TVDialogListenerMetaData.Button.values()[ in.readInt() ];
	}

	public TVDialogListenerMetaData.Button[] createButtonArray( int size )
	{
		return new TVDialogListenerMetaData.Button[ size ];
	}
}
