package app.resources;

/**
 * Remote platforms whose path conventions PathSeparators supports.
 */
public enum PlatformType
{
    Windows,
    Mac
}
