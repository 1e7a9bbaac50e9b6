package com.ixnevan.incomingrcsharedlib.communication;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;

import app.resources.ScreenshotDataCreator;

/**
 * The shared memory into which an add-on stores a screenshot, passed as a file descriptor.
 */
public class ScreenshotData implements Parcelable
{
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<ScreenshotData> CREATOR = new ScreenshotDataCreator();

	private final FileDescriptor fileDescriptor;

	public ScreenshotData(FileDescriptor fileDescriptor)
	{
		this.fileDescriptor = fileDescriptor;
	}

	/**
	 * A presence int, then the descriptor when present.
	 */
	public ScreenshotData(Parcel in)
	{
		fileDescriptor = readDescriptor(in);
	}

	public FileDescriptor getFileDescriptor()
	{
		return fileDescriptor;
	}

	@Override
	public int describeContents()
	{
		return fileDescriptor != null ? Parcelable.CONTENTS_FILE_DESCRIPTOR : 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		writeDescriptor(out, fileDescriptor);
	}

	static void writeDescriptor(Parcel out, FileDescriptor fd)
	{
		if (fd != null)
		{
			out.writeInt(1);
			out.writeFileDescriptor(fd);
		}
		else
		{
			out.writeInt(0);
		}
	}

	static FileDescriptor readDescriptor(Parcel in)
	{
		if (in.readInt() == 0)
		{
			return null;
		}
		ParcelFileDescriptor pfd = in.readFileDescriptor();
		if (pfd == null)
		{
			return null;
		}
		try
		{
			return Os.dup(pfd.getFileDescriptor());
		}
		catch (ErrnoException e)
		{
			throw new IllegalStateException(e);
		}
		finally
		{
			try
			{
				pfd.close();
			}
			catch (IOException ignored)
			{
			}
		}
	}
}
