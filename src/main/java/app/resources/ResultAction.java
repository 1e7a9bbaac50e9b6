package app.resources;

/**
 * Outcome a DownloadCallback returns for a transfer result.
 */
public enum ResultAction
{
    Failure,
    Ignore,
    Success
}
