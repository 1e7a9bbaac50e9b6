/*
 * Runs each posted event through the current state on the given looper and stores the returned
 * state as the new current one. Events without a delay carry arg1 0, because obtained messages
 * start with zeroed fields.
 */
package app.resources;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class StateMachineHandler extends Handler {

    final NetworkStateMachine owner;

    StateMachineHandler(NetworkStateMachine networkStateMachine, Looper looper) {
        super(looper);
        this.owner = networkStateMachine;
        return;
    }

    @Override
    public void handleMessage(Message message) {
        int event = message.what;
        int timeInMillis = message.arg1;
        Log2.debug("NetworkControllerHost", "check transition to next state: event=" + event + ", timeInMillis=" + timeInMillis);
        this.owner.currentState = this.owner.currentState.transition(event, timeInMillis);
        return;
    }
}
