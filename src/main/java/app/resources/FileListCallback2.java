package app.resources;

import com.ixnevan.filetransferlib.filetransfer.TVFile;

/**
 * Callback that receives a result code together with an array of files.
 */
public interface FileListCallback2
{
    void onListResult(ResultCode code, TVFile[] files);
}
