package app.resources;

/**
 * Result codes for file operations and download callbacks.
 */
public enum ResultCode
{
    Undefined,
    Ok,
    Error,
    Cancel
}
