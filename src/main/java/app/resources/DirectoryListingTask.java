/*
 * Lists one local directory off the caller's thread and reports the result through a
 * FileListCallback. Each run calls the callback exactly once: with Error and an empty list when
 * storage is not writable, the path is not a directory, or listing returns null; otherwise with Ok
 * and the entries sorted by FileListOrderComparator. The owner's hideHiddenFiles flag is read
 * while the task runs.
 */
package app.resources;

import com.ixnevan.filetransferlib.filetransfer.TVFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class DirectoryListingTask implements Runnable
{
    final LocalFileHandler owner;
    final String path;
    final FileListCallback callback;

    DirectoryListingTask(LocalFileHandler owner, String path, FileListCallback callback) {
        this.owner = owner;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        // The same list object is passed on every path, so error results always carry an empty
        // list.
        final List<TVFile> results = new ArrayList<>();

        if (!owner.isStorageWritable()) {
            Log2.debug("LocalFileHandler", "listDirectory(): External storage not writable");
            callback.onListResult(OperationResult.Error, results);
        }
        else {
            final File directory = new File(path);

            if (!directory.isDirectory()) {
                Log2.debug("LocalFileHandler", "listDirectory(): File is not a directory");
                callback.onListResult(OperationResult.Error, results);
            } else {
                // listFiles returns null on an I/O error or when access is denied, even for a path
                // that is a directory.
                final File[] files = directory.listFiles();

                if (files == null) {
                    Log2.debug("LocalFileHandler", "listDirectory(): Files is null");
                    callback.onListResult(OperationResult.Error, results);
                } else {
                    for (File file : files) {
                        final TVFile tvFile = new TVFile(file);

                        // With hiding on, names starting with "." are dropped, so ".profile" is
                        // skipped. Entries with a null name are also dropped, but only in this
                        // mode.
                        if (owner.hideHiddenFiles) {
                            if (tvFile.getName() == null) {
                                Log2.debug("LocalFileHandler", "listDirectory: filename is null");
                                continue;
                            }
                            else if (tvFile.getName().startsWith(".")) {
                                continue;
                            }
                        }

                        // Every entry is marked as coming from local storage before it is added.
                        tvFile.setSource(TVFile.Source.Local);
                        results.add(tvFile);
                    }

                    Collections.sort(results, FileListOrderComparator.INSTANCE);
                    callback.onListResult(OperationResult.Ok, results);
                }
            }
        }
    }
}
