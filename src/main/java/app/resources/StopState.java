/*
 * Network-service state in which the service is stopped. Events 1 and 3 set their flag and restart
 * the service. Timer events 7 and 8 can bring it back in the foreground with a wake notification
 * and a stop alarm. The remaining flag events only update their flag and log, and any other event,
 * 9 included, is logged as unexpected.
 */
package app.resources;

final class StopState implements NetworkState {

    private final NetworkHost serviceHost;

    private final PermissionState stateData;

    StopState(NetworkHost networkHost, PermissionState permissionState) {
        super();
        this.serviceHost = networkHost;
        this.stateData = permissionState;

        Log2.info("NetworkServiceStateStop", "Stop network service");
        // The constructor stops the service and asserts that no stop is pending, so a transition
        // into this state must cancel the timer first.
        this.serviceHost.stopNetworkService(this.serviceHost.createServiceIntent());
        Preconditions.ensureFalse(this.serviceHost.isStopScheduled());
        return;
    }

    @Override
    public NetworkState transition(int event, long timeInMillis) {
        NetworkState result = this;
        switch (event) {
            case 1:
                this.stateData.setStoragePermitted(true);
                result = new StartedState(this.serviceHost, this.stateData);
                break;
            case 2:
                Log2.error("NetworkServiceStateStop", "Unexpected event " + event);
                this.stateData.setStoragePermitted(false);
                break;
            case 3:
                this.stateData.setSessionActive(true);
                result = new StartedState(this.serviceHost, this.stateData);
                break;
            case 4:
                Log2.error("NetworkServiceStateStop", "Unexpected event " + event);
                this.stateData.setSessionActive(false);
                break;
            case 5:
                Log2.error("NetworkServiceStateStop", "Unexpected event " + event);
                this.stateData.setRecordingEnabled(true);
                break;
            case 6:
                Log2.error("NetworkServiceStateStop", "Unexpected event " + event);
                this.stateData.setRecordingEnabled(false);
                break;
            case 7:
                // Event 7 wakes only a managed device with storage support whose flags are all
                // off, while event 8 needs only the flags off. Example: an unmanaged idle device
                // ignores 7 but wakes on 8 and arms a 30000 ms stop.
                if (this.canRestart()) {
                    // The alarm is armed before the foreground state is built; unlike the started
                    // and stopped states, that constructor does not check for a pending stop.
                    this.serviceHost.scheduleStop(timeInMillis);
                    result = new ForegroundState(this.serviceHost, this.stateData, NotificationFactory.createWakeNotification());
                }
                break;
            case 8:
                if (this.isIdle()) {
                    this.serviceHost.scheduleStop(timeInMillis);
                    result = new ForegroundState(this.serviceHost, this.stateData, NotificationFactory.createWakeNotification());
                }
                break;
            default:
                Log2.error("NetworkServiceStateStop", "Unexpected event " + event);
                break;
        }
        return result;
    }

    private boolean isIdle() {
        return !this.stateData.isStoragePermitted() && !this.stateData.isRecordingEnabled() && !this.stateData.isSessionActive();
    }

    private boolean canRestart() {
        return !this.stateData.isStoragePermitted() && !this.stateData.isRecordingEnabled() && !this.stateData.isSessionActive()
                && this.stateData.isManagedDevice() && this.stateData.isStorageSupported();
    }
}
