package app.resources;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * File output stream that remembers the absolute path of its file; append keeps existing content
 * instead of truncating.
 */
class PathOutputStream extends FileOutputStream {
    private final String path;

    public PathOutputStream(File file, boolean append) throws FileNotFoundException {
        super(file, append);
        path = file.getAbsolutePath();
    }

    /** @return the absolute path of the file that is associated with this stream. */
    public String getPath() {
        return path;
    }
}
