/*
 * Waits for a download-complete broadcast whose id matches the id given at construction. It then
 * asks the system DownloadManager for that download's local URI, turns it into a URI an installer
 * can open, and starts an install activity. resolveDownloadUri turns file: URIs into FileProvider
 * content URIs on API 24 and up, copying the file first when the two download-directory lookups
 * disagree. After a matching broadcast the monitor calls the inherited destroy(), whether or not
 * installation could start.
 */
package app.resources;

import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class AddonDownloadMonitor extends BroadcastMonitor {

    /**
     * This is the id the download was enqueued under. A value of 0 makes onBroadcast ignore every
     * broadcast, because 0 is also the fallback read when the id extra is absent.
     */
    private final long downloadId;

    // Accessor constructor; the second argument is unused.
    public AddonDownloadMonitor(long downloadId, AddonDownloadRunnableCreator creator) {
        this(downloadId);
    }

    private AddonDownloadMonitor(long downloadId) {
        // This action string is the value of DownloadManager.ACTION_DOWNLOAD_COMPLETE.
        super(new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        this.downloadId = downloadId;
    }

    @Override
    protected void onReset() {
        Log2.info("AddonDownloadRunnable", "DownloadBroadcastMonitor stopped");
    }

    @Override
    protected void onInitialState(Intent intent) {
        Log2.info("AddonDownloadRunnable", "DownloadBroadcastMonitor started");
    }

    @Override
    protected void onBroadcast(Intent intent) {
        // Example: a monitor built with id 42 ignores a broadcast carrying 17. A broadcast without
        // the extra reads as 0 and is ignored too, so only 42 goes on to the query.
        if (intent != null && this.downloadId != 0L) {
            // "extra_download_id" is the value of DownloadManager.EXTRA_DOWNLOAD_ID.
            long completedId = intent.getLongExtra("extra_download_id", 0L);
            if (this.downloadId == completedId) {
                Log2.debug("AddonDownloadRunnable", "Download completed!");
                Context c = ContextUtils.getContext();
                Cursor cursor = this.queryDownload(c);
                Uri resolvedUri;
                // The cursor is closed in finally, so it is released even if resolving throws.
                // resolveDownloadUri only reads it and leaves closing to this caller.
                try {
                    resolvedUri = this.resolveDownloadUri(c, cursor);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // A null URI can come from a null cursor, no row, a null local_uri or a failed
                // copy. Each of these ends in the download-failed toast.
                if (resolvedUri != null) {
                    this.installAddon(c, resolvedUri);
                } else {
                    Log2.error("AddonDownloadRunnable", "Download failed! No file found");
                    NotificationHelper.showToastResource(StringResourceIds.tv_errorMessage_Download_failed);
                }

                // This is reached on both the install path and the failure path, but only for the
                // matching id. Broadcasts for other ids return before this.
                this.destroy();
            }
        }

    }

    /**
     * Reads only the first cursor row, and queryDownload's id filter limits the cursor to this
     * download. Non-file URIs, and any URI below API 24, are returned unchanged. On API 24 and up,
     * file: URIs are wrapped by FileProvider under the authority packageName + ".addon", because
     * handing a file: URI to another app there throws FileUriExposedException.
     */
    private Uri resolveDownloadUri(Context ctx, Cursor cursor) {
        Uri resolvedUri = null;

        if(cursor == null) {
            return null;
        }

        if (cursor.moveToNext()) {
            // "local_uri" is the value of DownloadManager.COLUMN_LOCAL_URI.
            String localUri = cursor.getString(cursor.getColumnIndex("local_uri"));
            if (localUri == null) {
                return null;
            }
            Uri downloadUri = Uri.parse(localUri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && "file".equals(downloadUri.getScheme())) {
                File dstFile = new File(downloadUri.getPath());
                // Entry [0] of the per-volume list is compared with the single-directory lookup
                // just below.
                File externalDownloadDirectory = ContextCompat.getExternalFilesDirs(ctx, Environment.DIRECTORY_DOWNLOADS)[0];
                File internalDownloadDirectory;

                internalDownloadDirectory = ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // If the lookups differ, or the single lookup returns null, the file is copied
                // into the [0] directory under its original name and the source is deleted. The
                // copy is then shared. Otherwise the downloaded file itself is shared.
                if(internalDownloadDirectory == null || !internalDownloadDirectory.equals(externalDownloadDirectory)) {
                    Log2.warning("AddonDownloadRunnable", "Copying downloaded addon to internal storage");
                    File internalFile = new File(externalDownloadDirectory, downloadUri.getLastPathSegment());
                    try {
                        FileUtils2.copyFile(dstFile, internalFile);
                        // A failed delete is only logged, and the copy is still returned.
                        if(!dstFile.delete()) {
                            Log2.warning("AddonDownloadRunnable", "Deleting downloaded apk failed");
                        }
                        resolvedUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".addon", new File(internalFile.getPath()));
                    } catch (IOException e) {
                        Log2.error("AddonDownloadRunnable", "Failed to copy addon to other internal storage");
                    }
                } else {
                    resolvedUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".addon", dstFile);
                }
            } else {
                resolvedUri = downloadUri;
            }
        }

        return resolvedUri;
    }

    /**
     * Filters on downloadId alone, so the cursor holds at most this one download. The caller owns
     * the cursor and closes it.
     */
    private Cursor queryDownload(Context c) {
        Cursor result = null;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        DownloadManager downloadManager = (DownloadManager) c.getSystemService(Context.DOWNLOAD_SERVICE);
        result = downloadManager.query(query);
        return result;
    }

    /**
     * API 24 and up uses INSTALL_PACKAGE with granted URI read permission. Older versions open the
     * raw URI with the APK MIME type. Both start in a new task (the context is the application's).
     */
    private void installAddon(Context c, Uri addonUri) {
        Intent installationIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installationIntent = new Intent("android.intent.action.INSTALL_PACKAGE");
            installationIntent.setData(addonUri);
            // This runs before startActivity, so any grant it makes is in place when the installer
            // opens the content URI.
            FileManager.grantUriPermissionToIntentActivities(c, installationIntent, addonUri);
            installationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            installationIntent = new Intent("android.intent.action.VIEW");
            installationIntent.setDataAndType(addonUri, "application/vnd.android.package-archive");
            installationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            c.startActivity(installationIntent);
        } catch (ActivityNotFoundException e) {
            NotificationHelper.showToastResource(StringResourceIds.tv_ActivityNotFoundException);
            Log2.error("AddonDownloadRunnable", e.getMessage());
        }
    }
}
