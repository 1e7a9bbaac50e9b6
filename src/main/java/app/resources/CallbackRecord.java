package app.resources;

import java.lang.ref.WeakReference;

/**
 * One entry of the TimedCallbackQueue: a weakly held callback, its display duration and whether
 * its timeout is paused. A duration of -2 never times out, -1 is short and 0 the default length;
 * a positive value is taken as milliseconds.
 */
class CallbackRecord {
    final WeakReference<ConnectionCallback> callback;
    int duration;
    boolean paused;

    CallbackRecord(int duration, ConnectionCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }

    boolean isCallback(ConnectionCallback candidate) {
        return candidate != null && callback.get() == candidate;
    }
}
