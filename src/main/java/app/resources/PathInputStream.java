package app.resources;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * File input stream that remembers the path it was opened with, unchanged and not made absolute.
 */
class PathInputStream extends FileInputStream {
    private final String path;

    public PathInputStream(String _path) throws FileNotFoundException {
        super(_path);
        path = _path;
    }

    /** @return the path of the file that is associated with this stream. */
    public String getPath() {
        return path;
    }
}
