/*
 * Holds path-separator strings for a remote platform, either Windows or Mac, and normalizes paths
 * to match it. A single instance starts on Windows. setPlatform switches it and re-applies the
 * fields through applyPlatform.
 */
package app.resources;

public class PathSeparators
{
    private static PathSeparators instance = null;

    private PlatformType platform;
    private String separator;
    private String escapedSeparator;
    private String escapedBackslash;
    private String driveSeparator;
    private String rootPrefix;
    private String drivePattern;

    private PathSeparators(PlatformType type)
    {
        this.platform = type;
        applyPlatform();
    }

    public static PathSeparators getInstance()
    {
        if (instance == null) {
            instance = new PathSeparators(PlatformType.Windows);
        }

        return instance;
    }

    public String getSeparator()
    {
        return separator;
    }

    private void applyPlatform()
    {
        if (platform == PlatformType.Windows) {
            // Java literals: "\\" is one backslash and "\\\\" is two.
            separator = "\\";
            escapedSeparator = "\\\\";
            drivePattern = "\\:\\\\";
            rootPrefix = ":\\";
            driveSeparator = ":";
            escapedBackslash = "\\\\";
        }
        else if (platform == PlatformType.Mac) {
            separator = "/";
            escapedSeparator = "/";
            drivePattern = "";
            rootPrefix = "/";
            driveSeparator = "";
        }
    }

    public void setPlatform(PlatformType type)
    {
        platform = type;
        applyPlatform();
    }

    /**
     * Only for Mac are backslashes turned into forward slashes, so "a\\b" becomes "a/b"; on
     * Windows the path is returned unchanged.
     */
    public String normalizePath(String path)
    {
        String normalized = path;

        if (platform == PlatformType.Mac) {
            normalized = normalized.replace("\\", "/");
        }

        return normalized;
    }
}
