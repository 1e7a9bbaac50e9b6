/*
 * Network-service state in which the service runs normally. Every event first cancels any pending
 * delayed stop. Events 1, 3 and 5 set their flag and stay. Events 2, 4 and 6 clear theirs and,
 * once all flags are off, choose foreground, stop or a delayed stop from the device flags. Reset
 * stops only a managed device that has storage support.
 */
package app.resources;

final class StartedState implements NetworkState {

    private final NetworkHost serviceHost;

    private final PermissionState stateData;

    StartedState(NetworkHost networkHost, PermissionState permissionState) {
        super();
        this.serviceHost = networkHost;
        this.stateData = permissionState;

        Log2.info("NetworkServiceStateStart", "Start network service");
        // The constructor starts the service and asserts that no stop is pending, so callers must
        // cancel any delayed stop before creating this state.
        this.serviceHost.startNetworkService(this.serviceHost.createServiceIntent());
        Preconditions.ensureFalse(this.serviceHost.isStopScheduled());
        return;
    }

    @Override
    public NetworkState transition(int event, long timeInMillis) {
        NetworkState result = this;
        // Cancelling up front means a stop armed on event 6 lasts only until the next event of any
        // kind reaches this state.
        this.serviceHost.cancelStop();
        switch (event) {
            case 1:
                this.stateData.setStoragePermitted(true);
                break;
            case 2:
                this.stateData.setStoragePermitted(false);
                // The two checks exclude each other: foreground needs a managed device without
                // storage support, and stopping needs the opposite. So with all flags off, a
                // managed, unsupported device below API 26 stays started.
                if (this.shouldForeground()) {
                    result = new ForegroundState(this.serviceHost, this.stateData, NotificationFactory.createForegroundNotification());
                    break;
                }
                if (this.shouldStopNow()) {
                    result = new StopState(this.serviceHost, this.stateData);
                }
                break;
            case 3:
                this.stateData.setSessionActive(true);
                break;
            case 4:
                this.stateData.setSessionActive(false);
                if (this.shouldForeground()) {
                    result = new ForegroundState(this.serviceHost, this.stateData, NotificationFactory.createForegroundNotification());
                    break;
                }
                // canStayStarted only delegates to shouldStopNow, so this is the same test as for
                // event 2.
                if (this.canStayStarted()) {
                    result = new StopState(this.serviceHost, this.stateData);
                }
                break;
            case 5:
                this.stateData.setRecordingEnabled(true);
                break;
            case 6:
                this.stateData.setRecordingEnabled(false);
                // Worked case with all flags off: a managed device with storage support arms a
                // stop after timeInMillis and stays started. A managed device without support on
                // API 26 or newer goes to the foreground, and an unmanaged device stops at once.
                if (this.shouldRestart()) {
                    this.serviceHost.scheduleStop(timeInMillis);
                    break;
                }
                if (this.shouldForeground()) {
                    result = new ForegroundState(this.serviceHost, this.stateData, NotificationFactory.createForegroundNotification());
                    break;
                }
                if (this.shouldStartIdle()) {
                    result = new StopState(this.serviceHost, this.stateData);
                }
                break;
            case 7:
            case 8:
                break;
            case 9:
                // Event 9 uses the same test as the delayed-stop branch of event 6.
                if (this.shouldStopAfterEvent()) {
                    result = new StopState(this.serviceHost, this.stateData);
                }
                break;
            default:
                Log2.error("NetworkServiceStateStart", "Unexpected event " + event);
                break;
        }
        return result;
    }

    private boolean canStayStarted() {
        return this.shouldStopNow();
    }

    private boolean shouldStopNow() {
        return !this.stateData.isStoragePermitted() && !this.stateData.isRecordingEnabled() && !this.stateData.isSessionActive()
                && (!this.stateData.isManagedDevice() || this.stateData.isStorageSupported());
    }

    private boolean shouldForeground() {
        return !this.stateData.isStoragePermitted() && !this.stateData.isRecordingEnabled() && !this.stateData.isSessionActive()
                && this.stateData.isManagedDevice() && !this.stateData.isStorageSupported() && this.stateData.isApi26OrNewer();
    }

    private boolean shouldRestart() {
        return this.shouldStopAfterEvent();
    }

    private boolean shouldStartIdle() {
        return !this.stateData.isStoragePermitted() && !this.stateData.isRecordingEnabled() && !this.stateData.isSessionActive()
                && !this.stateData.isManagedDevice();
    }

    private boolean shouldStopAfterEvent() {
        return !this.stateData.isStoragePermitted() && !this.stateData.isRecordingEnabled() && !this.stateData.isSessionActive()
                && this.stateData.isManagedDevice() && this.stateData.isStorageSupported();
    }
}
