/*
 * Network-service state in which the service runs in the foreground with a notification; it is
 * entered from the initial, started or stopped state. Event 1 always moves to the started state,
 * and 3 and 5 do so unless storage is off on API 26 or newer. Event 7 re-arms the delayed stop, 9
 * stops once all flags are off, and 2, 4 and 6 only clear their flag and log.
 */
package app.resources;

import android.app.Notification;

final class ForegroundState implements NetworkState {

    private final NetworkHost serviceHost;

    private final PermissionState stateData;

    ForegroundState(NetworkHost networkHost, PermissionState permissionState, Notification notification) {
        super();
        this.serviceHost = networkHost;
        this.stateData = permissionState;

        Log2.info("NetworkServiceStateForeground", "Start network service in foreground");
        // Because the service is started here, building this object is itself the switch into
        // foreground mode.
        this.serviceHost.startNetworkService(this.serviceHost.createForegroundIntent(notification));
        return;
    }

    @Override
    public NetworkState transition(int event, long timeInMillis) {
        NetworkState result = this;
        switch (event) {
            case 1:
                // The pending stop is cancelled before the started state is built, because that
                // constructor asserts that none is scheduled.
                this.serviceHost.cancelStop();
                this.stateData.setStoragePermitted(true);
                result = new StartedState(this.serviceHost, this.stateData);
                break;
            case 2:
                Log2.error("NetworkServiceStateForeground", "Unexpected event " + event);
                this.stateData.setStoragePermitted(false);
                break;
            case 3:
                this.serviceHost.cancelStop();
                this.stateData.setSessionActive(true);
                // Example: a session turns active while storage is off on API 28, so the service
                // stays in the foreground; below API 26 it moves to the started state.
                if (!this.shouldStopService()) {
                    result = new StartedState(this.serviceHost, this.stateData);
                }
                break;
            case 4:
                Log2.error("NetworkServiceStateForeground", "Unexpected event " + event);
                this.stateData.setSessionActive(false);
                break;
            case 5:
                this.stateData.setRecordingEnabled(true);
                this.serviceHost.cancelStop();
                if (!this.shouldStopService()) {
                    result = new StartedState(this.serviceHost, this.stateData);
                }
                break;
            case 6:
                Log2.error("NetworkServiceStateForeground", "Unexpected event " + event);
                this.stateData.setRecordingEnabled(false);
                break;
            case 7:
                this.serviceHost.cancelStop();
                // Cancelling first drops the earlier alarm, so only the newest delay stays
                // pending.
                this.serviceHost.scheduleStop(timeInMillis);
                break;
            case 8:
                break;
            case 9:
                this.serviceHost.cancelStop();
                // If any flag is still on, reset logs and stays here, with the timer already
                // cancelled.
                if (this.shouldIdle()) {
                    result = new StopState(this.serviceHost, this.stateData);
                    break;
                }
                Log2.error("NetworkServiceStateForeground", "Unexpected event " + event);
                break;
            default:
                Log2.error("NetworkServiceStateForeground", "Unexpected event " + event);
                break;
        }
        return result;
    }

    private boolean shouldStopService() {
        return !this.stateData.isStoragePermitted() && this.stateData.isApi26OrNewer();
    }

    private boolean shouldIdle() {
        return !this.stateData.isStoragePermitted() && !this.stateData.isRecordingEnabled() && !this.stateData.isSessionActive();
    }
}
