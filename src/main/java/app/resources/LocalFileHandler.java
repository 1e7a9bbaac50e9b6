/*
 * Performs file operations on local device storage for file transfer: listing directories and
 * storage roots, renaming, creating and recursively deleting, tracing a path back to its storage
 * mount, and collecting whole trees. One lazily created instance registers
 * DownloadCompleteListener when it is built. That listener reads the shared pendingPath and
 * downloadCallback fields and calls startDownload again, so each completed download pulls the next
 * PendingDownload from the queue. The empty root path stands for a virtual top level listing
 * storage roots.
 */
package app.resources;

import android.support.v4.content.ContextCompat;
import android.os.Environment;

import com.ixnevan.filetransferlib.filetransfer.TVFile;
import com.ixnevan.teamviewerlib.event.EventHub;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.Stack;

public class LocalFileHandler extends FileListBase
{
    /**
     * path must not be null. For the root, the callback runs at once on the caller's thread; for
     * any other path it runs later on a pooled worker thread.
     */
    public void listDirectory(String path, FileListCallback _callback)
    {
        if (path.equals(getRootPath())) {
            deliverRoots(_callback);
        }
        else {
            TaskExecutor.CACHEDTHREADPOOL.submit(new DirectoryListingTask(this, path, _callback));
        }
    }

    /**
     * The single shared handler, created by the first getInstance call.
     */
    private static LocalFileHandler instance = null;
    private static String lastPath = null;

    /**
     * The folder is added only if it exists. Its display name is replaced by the localized label,
     * and it is marked as a Directory.
     */
    private static void addPublicDirectory(List<TVFile> entries, String folderType, int labelResId) {
        File folder = Environment.getExternalStoragePublicDirectory(folderType);
        if (folder.exists()) {
            TVFile entry = new TVFile(folder);
            entry.setName(ContextUtils.getString2(labelResId));
            entry.setType(TVFile.FileType.Directory);
            entries.add(entry);
        }
    }

    private PathSeparators separators;
    /**
     * FIFO queue of downloads: poll in startDownload always takes the oldest entry.
     */
    private Queue<PendingDownload> pendingDownloads;

    /**
     * Private so that instances come only from getInstance. Files whose names start with "." are
     * hidden by default.
     */
    private LocalFileHandler() {
        this.separators = PathSeparators.getInstance();
        this.pendingPath = null;
        this.pendingDownloads = new LinkedList<>();
        this.downloadCallback = null;
        this.hideHiddenFiles = true;
        this.downloadListener = new DownloadCompleteListener(this);

        final EventHub hub = EventHub.getInstance();
        // A failed registration is only logged. Listing still works, but finished downloads then
        // no longer trigger the next one.
        if (!hub.registerEventListener(downloadListener, EventType.EVENT_FILETRANSFER_DOWNLOAD_COMPLETED)) {
            Log2.debug("LocalFileHandler", "LocalFileHandler: registering DownloadComplete failed");
        }
    }

    /**
     * Creates the handler on first use, which also registers the download-completed listener with
     * EventHub.
     */
    public static LocalFileHandler getInstance() {
        if (instance == null) {
            instance = new LocalFileHandler();
        }
        return instance;
    }

    /**
     * Builds the root list in a fixed order. The primary external storage always comes first; then
     * Music, Movies, Pictures, DCIM and Downloads follow when they exist; a secondary SD card
     * comes last when one is found. That gives one to seven entries.
     */
    public List<TVFile> getStorageRoots() {
        List<TVFile> roots = new ArrayList<TVFile>();

        final File external = Environment.getExternalStorageDirectory();

        TVFile storageEntry = new TVFile(
                ContextUtils.getString2(TvStringIds.tv_filetransfer_external_storage),
                external.getAbsolutePath(),
                TVFile.FileType.Directory);
        roots.add(storageEntry);

        // The single variable is reused for each public directory constant.
        String music = Environment.DIRECTORY_MUSIC;
        addPublicDirectory(roots, music, TvStringIds.tv_filetransfer_my_music);

        music = Environment.DIRECTORY_MOVIES;
        addPublicDirectory(roots, music, TvStringIds.tv_filetransfer_my_movies);

        music = Environment.DIRECTORY_PICTURES;
        addPublicDirectory(roots, music, TvStringIds.tv_filetransfer_my_pictures);

        music = Environment.DIRECTORY_DCIM;
        addPublicDirectory(roots, music, TvStringIds.tv_filetransfer_my_photos);

        music = Environment.DIRECTORY_DOWNLOADS;
        addPublicDirectory(roots, music, TvStringIds.tv_filetransfer_my_downloads);

        // When no secondary storage is found, null is returned and the SD card entry is omitted.
        TVFile sdCard = getSdCardFile();
        if (sdCard != null) {
            sdCard.setName(ContextUtils.getString2(TvStringIds.tv_filetransfer_sd_card));
            sdCard.setType(TVFile.FileType.Directory);
            roots.add(sdCard);
        }

        return roots;
    }

    public boolean isStorageWritable()
    {
        return StorageHelper.isStorageMounted();
    }

    public boolean isStorageReadable()
    {
        return StorageHelper.isStorageReadable();
    }

    /**
     * dst is a bare name placed in src's parent folder. For example, src "/a/b.txt" with dst
     * "c.txt" renames to "/a/c.txt". Returns false at once when storage is not writable; otherwise
     * returns renameTo's result.
     */
    public boolean renameFile(String src, String dst)
    {
        if (!isStorageWritable())
            return false;

        final File oldFile = new File(src);
        final File newFile = new File(oldFile.getParentFile().getAbsolutePath() + "/" + dst);

        return oldFile.renameTo(newFile);
    }

    /**
     * Returns true only when this call created the directory, along with any missing parents. A
     * path that already exists gives false.
     */
    public boolean createDirectory(String path)
    {
        if (!isStorageWritable())
            return false;

        final File dir = new File(path);
        if (dir.exists() || !dir.mkdirs()) {
            return false;
        }

        return true;
    }

    public boolean deleteFile(String path)
    {
        boolean success = false;

        if (!isStorageWritable()) {
            Log2.debug("LocalFileHandler", "DeleteFile: External storage is not writable");
        } else {
            final File file = new File(path);

            // Directories are removed depth-first without recursion. A path whose children have
            // already been handled is recognized by being in the expanded set.
            if (file.exists() && file.isDirectory()) {
                // Iterative depth-first removal: a directory is deleted once it has become empty
                final Stack<String> pathStack = new Stack<>();
                // Holds directories whose children were already processed; a failed add on the
                // next visit means the directory's subtree is done.
                final Set<String> expanded = new HashSet<>();
                pathStack.push(path);

                while (!pathStack.isEmpty()) {
                    // peek rather than pop keeps a directory on the stack below its subdirectories
                    // until it is reached again. For "/d" holding file f and an empty folder s:
                    // the first pass deletes f and pushes "/d/s", which is then found empty,
                    // deleted and popped, and the second look at "/d" deletes it.
                    final String pathElement = pathStack.peek();
                    final File dir = new File(pathElement);
                    final String[] elements = dir.list();

                    // A directory is removed only after a later pass finds it empty (or
                    // unreadable); a child that cannot be deleted leaves it in place once its
                    // children have been handled.
                    if (elements == null || 0 >= elements.length || !expanded.add(pathElement)) {
                        dir.delete();
                        pathStack.pop();
                    } else {
                        for (int i = 0; elements.length > i; ++i) {
                            // Child paths are built from the absolute path with "/".
                            final String name = dir.getAbsolutePath() + "/" + elements[i];
                            final File file2 = new File(name);
                            if (file2.exists()) {
                                if (file2.isDirectory()) {
                                    pathStack.push(file2.getAbsolutePath());
                                } else {
                                    file2.delete();
                                }
                            }
                        }
                    }
                }

                // Set once the loop ends, whatever each individual delete returned.
                success = true;
            } else if (file.exists()) {
                // For a plain file the result is delete's own; a path that does not exist leaves
                // the result false.
                success = file.delete();
            }
        }

        return success;
    }

    /**
     * Returns the folders from a storage mount down to _pwd, outermost first. With external
     * storage at "/storage/emulated/0", "/storage/emulated/0/Download" gives [0, Download],
     * because the loop stops once current equals the external directory. The root path or
     * unreadable storage gives an empty list.
     */
    public List<TVFile> getParentChain(String _pwd)
    {
        final LinkedList<TVFile> entries = new LinkedList<>();

        if (isStorageReadable() && !_pwd.equals(getRootPath())) {
            File current = new File(_pwd);

            entries.add(new TVFile(current));

            // Walk upwards until a storage mount point is reached
            while (current.getParentFile() != null && !current.getParentFile().getName().equals("mnt") &&
                    !current.getAbsolutePath().equals(Environment.getExternalStorageDirectory().getAbsolutePath()) &&
                    !current.getParentFile().getName().equals("") &&
                    !current.getParentFile().getName().equals("storage")) {
                current = current.getParentFile();
                entries.addFirst(new TVFile(current));
            }
        }

        return entries;
    }

    /**
     * Appends to result without clearing it. The root is added first, even if it is hidden; the
     * rest follows breadth-first. Hidden entries are skipped along with everything below them, and
     * folders that cannot be read are passed over. A missing root only logs a warning.
     */
    public void listAllFiles(String path, List<TVFile> result)
    {
        final File root = new File(path);

        if (!root.exists()) {
            Log2.warning("LocalFileHandler", "Trying to list non-existent file");
            return;
        }

        result.add(new TVFile(root));

        if (!root.isDirectory()) {
            return;
        }

        final ArrayList<File> folders = new ArrayList<>();
        folders.add(root);

        while (!folders.isEmpty()) {
            // Taking from the front makes this a FIFO queue, so the tree is walked one level at a
            // time.
            final File currentFolder = folders.remove(0);
            final File[] children = currentFolder.listFiles();
            if (children == null) {
                continue;
            }

            for (File file : children) {
                if (!file.isHidden()) {
                    if (file.isDirectory()) {
                        folders.add(file);
                    }
                    result.add(new TVFile(file));
                }
            }
        }
    }

    /**
     * The empty string marks the virtual landing level. listDirectory, getParentChain and
     * startDownload each compare against it.
     */
    public String getRootPath()
    {
        return "";
    }

    /**
     * 47 is the char code of '/'. "/a/b/c.txt" gives "c.txt"; a path without '/' gives lastIndexOf
     * -1, so the whole string is returned.
     */
    public String getFileName(String path)
    {
        return path.substring(path.lastIndexOf(47) + 1, path.length());
    }

    // Remembers the target and starts the next queued download of the running session
    void startDownload(String path, DownloadCallback _callback)
    {
        // The empty path is the landing page, so downloading there is refused with a toast.
        if ("".equals(path)) {
            NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_error_drop_root);
            Log2.info("LocalFileHandler", "startDownload: tried to download to landing page");
        }
        else {
            if (SessionManager.getInstance().isSessionRunning()) {
                SessionFileTransfer session = (SessionFileTransfer)SessionManager.getSession();

                // Stored before the session null check, so the completion listener can continue
                // with this target and callback.
                pendingPath = path;
                downloadCallback = _callback;

                if (session != null) {
                    // When the queue is empty, nothing is started and the callback is not called.
                    PendingDownload download = pendingDownloads.poll();

                    if (download != null) {
                        // The callback first receives Ok, then the entered folder as remoteName
                        // plus "/", and only then does the session start the transfer.
                        _callback.onResult(ResultCode.Ok, null, null);
                        _callback.onFolderEntered(download.remoteName + "/");
                        session.startDownload(download.sourcePath, download.targetPath, _callback);
                    }
                }
                else {
                    Log2.debug("LocalFileHandler", "startDownload: session is NULL");
                }
            }
            else {
                Log2.debug("LocalFileHandler", "startDownload(): no session running");
            }
        }
    }

    /**
     * pendingPath and downloadCallback are shared with DownloadCompleteListener. hideHiddenFiles
     * is read by DirectoryListingTask while it runs.
     */
    String pendingPath;
    DownloadCallback downloadCallback;
    boolean hideHiddenFiles;

    private final ResultCallback3 downloadListener;

    /**
     * Finds the first app-specific external directory whose storage mount is not the primary one.
     * For "/storage/ABCD-1234/Android/data/app/files", getParentChain stops when the parent is
     * named "storage", so its first entry, "/storage/ABCD-1234", is returned. Primary entries
     * trace back to the primary path and are skipped.
     */
    public TVFile getSdCardFile()
    {
        final String primaryPath = Environment.getExternalStorageDirectory().getAbsolutePath();

        File[] dirs = ContextCompat.getExternalFilesDirs(ContextUtils.getContext(), null);
        if (dirs != null) {
            for (File file : dirs) {
                // The array may hold null for storage that is currently unavailable.
                if (file != null && file.exists()) {
                    final List<TVFile> list = getParentChain(file.getAbsolutePath());

                    if (!list.isEmpty()) {
                        final TVFile store = list.get(0);
                        if (!store.getPath().equals(primaryPath)) {
                            return store;
                        }
                    }
                    else {
                        Log2.debug("LocalFileHandler", "getSdFile: no sd paths obtained");
                    }
                }
            }
        }

        return null;
    }

    private void deliverRoots(FileListCallback callback)
    {
        callback.onListResult(OperationResult.Ok, getStorageRoots());
    }

    public boolean fileExists(String path)
    {
        return new File(path).exists();
    }
}
