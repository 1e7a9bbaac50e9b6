/*
 * Starting state that does no work itself. Its single transition picks the first real state from
 * the device flags, and because it never returns itself, it is never kept as the current state.
 */
package app.resources;

final class InitialState implements NetworkState {

    private final NetworkHost serviceHost;

    private final PermissionState stateData;

    InitialState(NetworkHost networkHost, PermissionState permissionState) {
        super();
        this.serviceHost = networkHost;
        this.stateData = permissionState;

        Log2.info("NetworkServiceStateInitial", "Start network service");
        return;
    }

    @Override
    public NetworkState transition(int event, long timeInMillis) {

        NetworkState resultState;
        if (event != 0) {
            Log2.error("NetworkServiceStateInitial", "Unexpected event " + event);
        }
        // Managed devices without storage support need the service running: in the foreground on
        // API 26 or newer, and a plain start below that. All other devices start in the stopped
        // state.
        if (this.stateData.isManagedDevice() && !this.stateData.isStorageSupported()) {
            if (this.stateData.isApi26OrNewer()) {
                resultState = new ForegroundState(this.serviceHost, this.stateData, NotificationFactory.createForegroundNotification());
            } else {
                resultState = new StartedState(this.serviceHost, this.stateData);
            }
        } else {
            resultState = new StopState(this.serviceHost, this.stateData);
        }
        return resultState;
    }
}
