/*
 * Downloads a file through the system DownloadManager when run. Because it is Parcelable, the task
 * can be handed to another component, for example in an Intent extra, before it runs. Its only
 * state is the URI and the file name; run enqueues a request and then starts an
 * AddonDownloadMonitor on the download id that comes back.
 */
package com.ixnevan.incomingremotecontrolexternallib.addoninfo;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

import app.resources.AddonDownloadRunnableCreator;
import app.resources.ContextUtils;
import app.resources.AddonDownloadMonitor;
import app.resources.Log2;
import app.resources.NotificationHelper;
import app.resources.StringResourceIds;

public class AddonDownloadRunnable implements ParcelableRunnable
{
	private static final String TAG = "AddonDownloadRunnable";
	private final Uri uri;
	private final String fileName;

	public AddonDownloadRunnable(Parcel in, AddonDownloadRunnableCreator creator)
	{
		this(in);
	}

	public AddonDownloadRunnable(String fileUri, String fileName)
	{
		// The string is parsed once here, and the parcel then carries the Uri object itself.
		uri = Uri.parse(fileUri);
		this.fileName = fileName;
	}

	private AddonDownloadRunnable(Parcel in)
	{
		// Reads in the same order writeToParcel writes, the Uri first and then the file name.
		uri = in.readParcelable(Uri.class.getClassLoader());
		fileName = in.readString();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeParcelable(uri, flags);
		dest.writeString(fileName);
	}

	@Override
	public void run()
	{
		Log2.debug(TAG, "Starting download...");

		Context context = ContextUtils.getContext();
		DownloadManager.Request request = new DownloadManager.Request(uri);
		request.setTitle("QuickSupport Add-On");
		request.setDescription("Acme QuickSupport Add-On");

		try
		{
			// Saves under fileName in this app's external files Downloads folder, hidden from the
			// Downloads UI. If the destination cannot be set, the IllegalStateException is caught,
			// a failure toast is shown and nothing is enqueued.
			request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
			request.setVisibleInDownloadsUi(false);
		}
		catch (IllegalStateException ise)
		{
			Log2.error(TAG, "Download failed! " + ise.getMessage());
			NotificationHelper.showToastResource(StringResourceIds.tv_errorMessage_Download_failed);
			return;
		}

		DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		long myDownloadReference = downloadManager.enqueue(request);

		AddonDownloadMonitor downloadMonitor = new AddonDownloadMonitor(myDownloadReference, null);
		downloadMonitor.start();
	}

	public static final Parcelable.Creator<AddonDownloadRunnable> CREATOR = new AddonDownloadRunnableCreator();
}
