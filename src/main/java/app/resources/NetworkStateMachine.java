/*
 * Holds the current network-service state and the shared flags object that every state reads and
 * writes. Each post method enqueues a numbered event on a main-looper handler, so transitions run
 * one at a time, in posting order. The delayed variants carry their delay in arg1 but are still
 * sent at once.
 */
package app.resources;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class NetworkStateMachine {

    private final PermissionState stateData;

    private final NetworkHost serviceHost;

    /**
     * Package-private because the handler reads it and replaces it with the result of each
     * transition.
     */
    NetworkState currentState;

    private final Handler handler;

    NetworkStateMachine(NetworkHost networkHost) {
        super();
        this.stateData = new PermissionState();
        this.serviceHost = networkHost;
        // The initial state is resolved immediately with event 0, so the service is already
        // started or stopped before any event is posted.
        this.currentState = this.createInitialState();
        // The handler is bound to the main looper whatever thread builds the state machine.
        this.handler = new StateMachineHandler(this, Looper.getMainLooper());
        return;
    }

    void postStart() {
        Message message = this.handler.obtainMessage(1);
        this.handler.sendMessage(message);
        return;
    }

    void postStop() {
        Message message = this.handler.obtainMessage(2);
        this.handler.sendMessage(message);
        return;
    }

    void postStarted() {
        Message message = this.handler.obtainMessage(3);
        this.handler.sendMessage(message);
        return;
    }

    void postStopped() {
        Message message = this.handler.obtainMessage(4);
        this.handler.sendMessage(message);
        return;
    }

    void postSessionChange() {
        Message message = this.handler.obtainMessage(5);
        this.handler.sendMessage(message);
        return;
    }

    void postStartDelayed(int timeInMillis) {
        Message message = this.handler.obtainMessage(6);
        message.arg1 = timeInMillis;
        this.handler.sendMessage(message);
        return;
    }

    void postStopDelayed(int timeInMillis) {
        Message message = this.handler.obtainMessage(7);
        message.arg1 = timeInMillis;
        this.handler.sendMessage(message);
        return;
    }

    void postIdleDelayed(int timeInMillis) {
        Message message = this.handler.obtainMessage(8);
        message.arg1 = timeInMillis;
        this.handler.sendMessage(message);
        return;
    }

    void postReset() {
        Message message = this.handler.obtainMessage(9);
        this.handler.sendMessage(message);
        return;
    }

    private NetworkState createInitialState() {
        return new InitialState(this.serviceHost, this.stateData).transition(0, 0L);
    }
}
