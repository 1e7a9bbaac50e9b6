package com.ixnevan.incomingsessionlib.instantsupport;

import app.InstantSupportCallback;
import app.InstantSupportErrorCode;
import app.resources.MethodOrConstructorAnnotation;
import app.RegistrationState;

/**
 * Relays native registration and error callbacks to the stored callback as typed values; the
 * callback must be set before any native callback arrives, or these methods throw.
 */
public class InstantSupportProvider {
    private InstantSupportCallback callback;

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
        // The raw integer code is mapped through fromCode, while the message text is passed on
        // unchanged.
        callback.onError(this, InstantSupportErrorCode.fromCode(errorCode), errorMessage);
    }
}
