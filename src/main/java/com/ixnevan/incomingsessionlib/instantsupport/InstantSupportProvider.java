/*
 * Relays registration, unregistration and error reports to one InstantSupportCallback, passing
 * itself as the source. It converts the integer codes into RegistrationState and
 * InstantSupportErrorCode values on the way. The constructor stores the callback before attaching
 * to NativeInstantSupport, so the field is set before the provider is handed to the core.
 */
package com.ixnevan.incomingsessionlib.instantsupport;

import com.ixnevan.incomingsessionlib.instantsupport.InstantSupportCallback;
import com.ixnevan.incomingsessionlib.instantsupport.InstantSupportErrorCode;
import app.resources.MethodOrConstructorAnnotation;
import com.ixnevan.incomingsessionlib.instantsupport.RegistrationState;

public class InstantSupportProvider {
    private InstantSupportCallback callback;

    /** Hands the callback the core's reports go to, and this provider to the core. */
    public InstantSupportProvider(InstantSupportCallback callback) {
        this.callback = callback;
        NativeInstantSupport.attach(this);
    }

    /**
     * Converts the raw state with RegistrationState.fromCode before passing it on; the
     * unregistration and error handlers below do the same with their own code types.
     */
    @MethodOrConstructorAnnotation
    private void onRegistrationFinished(int state) {
        callback.onRegistrationChanged(this, RegistrationState.fromCode(state));
    }

    @MethodOrConstructorAnnotation
    private void onUnregistrationFinished(int state) {
        callback.onUnregistrationChanged(this, RegistrationState.fromCode(state));
    }

    @MethodOrConstructorAnnotation
    private void onInstantSupportError(int errorCode, String errorMessage) {
        callback.onError(this, InstantSupportErrorCode.fromCode(errorCode), errorMessage);
    }
}
