package app.resources;

import android.media.projection.MediaProjection;

/**
 * Holds the media projection handed over for the next capture session.
 */
public class MediaProjectionHolder {
    /**
     * Volatile, because the projection is set and read on different threads.
     */
    private static volatile MediaProjection mediaProjection = null;

    public static void setProjection(MediaProjection projection) {
        mediaProjection = projection;
    }

    public static MediaProjection getProjection() {
        return mediaProjection;
    }
}
