/*
 * Optional icons for info events; postInfo passes null when none is given.
 */
package app.resources;

public enum RsInfoIcon implements ConfigMarker {
    Nudge,
    ScreenshotRequested,
    FileReceived,
    Connected,
}
