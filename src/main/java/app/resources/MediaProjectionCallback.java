/*
 * Registered by GrabMethodLollipop.onStart. When the MediaProjection stops, it reports that to the
 * owner's stopCallback if one is set.
 */
package app.resources;

import android.media.projection.MediaProjection;

class MediaProjectionCallback extends MediaProjection.Callback {
    final GrabMethodLollipop owner;

    MediaProjectionCallback(GrabMethodLollipop owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onStop() {
        if (this.owner.stopCallback != null) {
            this.owner.stopCallback.onComplete();
        }
    }
}
