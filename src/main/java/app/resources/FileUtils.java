package app.resources;

import com.ixnevan.filetransferlib.filetransfer.TVFile;

import java.io.File;

/**
 * Class for utility methods related to file operations on local device.
 *
 */
public class FileUtils {

    /**
     * May return null when no SD card file is available.
     */
    public static String getCurrentFilePath() {
        return fetchCurrentFilePath();
    }

    /**
     * Gets the file path for the current filename.
     * <p>
     * This method does not check if the file actually exists.
     *
     * @return the file path
     */
    private static String fetchCurrentFilePath() {
        final TVFile file = LocalFileHandler.getInstance().getSdCardFile();
        return (file != null) ? file.getPath() : null;
    }

    /**
     * Checks if the given filepath represents a readable file.
     *
     * @param filePath the file path
     * @return true if the filepath is readable
     */
    public static boolean isReadableFile(final String filePath) {
        // A null path counts as not readable rather than throwing.
        final File file = (filePath == null) ? null : new File(filePath);
        return (file != null && file.exists() && file.canRead());
    }
}
