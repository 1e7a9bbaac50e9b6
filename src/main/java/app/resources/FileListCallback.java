/*
 * Contract for receiving a listing's OperationResult along with its TVFile entries.
 */
package app.resources;

import com.ixnevan.filetransferlib.filetransfer.TVFile;

import java.util.List;

public interface FileListCallback
{
	void onListResult(OperationResult result, List<TVFile> files);
}
