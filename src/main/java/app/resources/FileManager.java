/*
 * Does two jobs: whole-file byte reads and writes in the app's private internal storage, and
 * exporting the app's logs as a zip that other apps can read through a content Uri. Export runs
 * createAndPublishLogFilesZip → getExportFile → getExternalStoragePath to pick the target file,
 * then zips the logs there. getExportUri turns that file into a FileProvider Uri, and
 * grantUriPermissionToIntentActivities lets receiving apps read it. readRawData and writeRawData
 * both lock on the class, so they never overlap.
 */
package app.resources;

import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class FileManager {
    private static final String TAG = "FileManager";

    /**
     * fileName's text must be a bare name, because openFileInput rejects path separators. Returns
     * null for a missing file (without logging), a short read or an I/O error. An empty file gives
     * an empty array, since a zero-length read returns 0.
     */
    synchronized static byte[] readRawData(File fileName) {
        byte[] data = null;
        FileInputStream inputStream = null;
        try {
            inputStream = ContextUtils.getContext().openFileInput(fileName.toString());
            int availableBytes = inputStream.available();
            data = new byte[availableBytes];
            if (inputStream.read(data) != availableBytes) {
                Log2.error(TAG, "readRawData could not read complete data");
                return null;
            }
            return data;
        } catch (FileNotFoundException ex) {
            // return null if file is not found
        } catch (IOException ex) {
            Log2.error(TAG, "readRawData " + ex.getMessage());
        } finally {
            FileUtils2.closeQuietly(inputStream);
        }

        return null;
    }

    synchronized static boolean writeRawData(File filename, byte[] data) {
        FileOutputStream outputStream = null;
        try {
            // MODE_PRIVATE replaces any existing content, so after a true result the file holds
            // exactly data.
            outputStream = ContextUtils.getContext().openFileOutput(filename.toString(), Context.MODE_PRIVATE);
            outputStream.write(data);
        } catch (FileNotFoundException ex) {
            Log2.error(TAG, "writeRawData " + ex.getMessage());
            return false;
        } catch (IOException ex) {
            Log2.error(TAG, "writeRawData " + ex.getMessage());
            return false;
        } finally {
            FileUtils2.closeQuietly(outputStream);
        }
        return true;
    }

    /**
     * Returns null when there is no external files directory or zipping fails. Otherwise returns a
     * content Uri for <external files dir>/export/filename.
     */
    public static Uri createAndPublishLogFilesZip(Context context, String filename) {
        List<File> logFiles = LogStorage.collectLogs(context);
        Uri uri = null;
        Log2.info(TAG, "createAndPublishLogFilesZip: create");
        File exportFile = getExportFile(context, filename);
        if (exportFile != null) {
            if (!FileUtils2.zipFiles(logFiles, exportFile)) {
                Log2.error(TAG, "could not package log files");
            } else {
                uri = getExportUri(context, exportFile);
            }
        }
        return uri;
    }

    private static File getExportFile(Context context, String filename) {
        File externalStoragePath = getExternalStoragePath(context);
        File file = null;
        if (externalStoragePath != null) {
            File exportDirectory = new File(externalStoragePath, "export");
            exportDirectory.mkdirs();
            file = new File(exportDirectory, filename);
        }

        return file;
    }

    private static File getExternalStoragePath(Context context) {
        // Index 0 is primary external storage. That entry can be null when the storage is
        // unavailable, and getExportFile treats null like the empty-array case.
        File externalFilesDirs[] = ContextCompat.getExternalFilesDirs(context, null);
        File primaryStorage = null;

        if (externalFilesDirs.length > 0) {
            primaryStorage = externalFilesDirs[0];
        } else {
            Log2.error(TAG, "Could not determine external storage path. Maybe it's not mounted");
        }

        return primaryStorage;
    }

    static Uri getExportUri(Context context, File file) {
        // The authority is the package name plus ".export". A FileProvider must be declared with
        // that authority and a path covering the export folder, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".export", file);
    }

    /**
     * Puts the read flag on the intent and also grants read access on uri explicitly to each
     * package that has an activity matching the intent under MATCH_DEFAULT_ONLY.
     */
    public static void grantUriPermissionToIntentActivities(Context context, Intent intent, Uri uri) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }
}
