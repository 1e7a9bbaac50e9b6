/*
 * Dispatches handler messages. A TIMEOUT message passes its object, cast to CallbackRecord, to the
 * target's onTimeout; any other what returns false, so the Handler handles it itself.
 */
package app.resources;

import android.os.Handler;
import android.os.Message;

class MessageCallback implements Handler.Callback {
	static final int TIMEOUT = 0;
	final TimedCallbackQueue target;
	MessageCallback(TimedCallbackQueue target) { this.target = target; }
	@Override public boolean handleMessage(Message msg) {
		boolean handled = true;
		switch(msg.what) {
			case TIMEOUT:
				target.onTimeout((CallbackRecord) msg.obj);
				break;
			default:
				handled = false;
				break;
		}
		return handled;
	}
}
