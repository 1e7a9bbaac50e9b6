package app.resources;

import java.io.File;

/**
* Class responsible for searching for the su binaries on the system.
*/
public class SuBinaryFinder {

    // Methods =================================================================================================================

    /**
     * Finds the location of the super user binary if possible.
     * @return Returns the absolute path or null otherwise.
     */
    public static String findSuBinary() {
        // Tried in order, and the first existing path wins. Existence is the only check; it is not
        // tested for being executable.
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su"}) {
            File file = new File(path);
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        // Returned when neither path exists.
        return null;
    }
}
