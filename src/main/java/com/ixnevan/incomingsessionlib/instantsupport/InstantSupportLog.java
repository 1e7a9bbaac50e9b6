package com.ixnevan.incomingsessionlib.instantsupport;

import app.resources.Log2;

/**
 * Writes what the native core reports about the device's instant-support registration to the log.
 */
public class InstantSupportLog implements InstantSupportCallback {
    private static final String TAG = "InstantSupport";

    @Override
    public void onRegistrationChanged(InstantSupportProvider provider, RegistrationState state) {
        Log2.info(TAG, "registration finished: " + state);
    }

    @Override
    public void onUnregistrationChanged(InstantSupportProvider provider, RegistrationState state) {
        Log2.info(TAG, "unregistration finished: " + state);
    }

    @Override
    public void onError(InstantSupportProvider provider, InstantSupportErrorCode errorCode, String message) {
        Log2.error(TAG, "error " + errorCode + ": " + message);
    }
}
