/*
 * A Handler that turns OnlineStateWatcher's reached and timeout messages into finish calls. It
 * holds the watcher only weakly, so queued messages do not keep the watcher reachable.
 */
package app.resources;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class WeakHandler extends Handler {

    private final WeakReference<OnlineStateWatcher> watcherRef;

    WeakHandler(OnlineStateWatcher watcher) {
        watcherRef = new WeakReference<>(watcher);
    }

    void clearRef() {
        this.watcherRef.clear();
    }

    @Override
    public void handleMessage(Message msg) {
        OnlineStateWatcher watcher = this.watcherRef.get();
        // Returns when release or an earlier message has cleared the reference, or when the
        // watcher has been collected.
        if (watcher == null) return;
        if (msg.getTarget() != this) return;
        // only the first delivered message reaches the watcher
        this.watcherRef.clear();
        // Any other what value is dropped here, but it has already cleared the reference above.
        if (msg.what == OnlineStateWatcher.MESSAGE_TIMEOUT_REACHED) {
            watcher.finish(true);
        } else if (msg.what == OnlineStateWatcher.MESSAGE_ONLINE_STATE_REACHED) {
            watcher.finish(false);
        }
    }
}
