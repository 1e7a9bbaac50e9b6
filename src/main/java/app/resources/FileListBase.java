/*
 * Abstract base that owns a private TVFile list, empty at construction and unreachable from
 * subclasses.
 */
package app.resources;

import com.ixnevan.filetransferlib.filetransfer.TVFile;

import java.util.ArrayList;

public abstract class FileListBase
{
	private ArrayList<TVFile> files = new ArrayList<TVFile>();
}
