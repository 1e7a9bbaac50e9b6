package com.ixnevan.incomingsessionlib.instantsupport;

/**
 * Told by the {@link InstantSupportProvider} what the native core reports about the device's
 * registration for instant support.
 */
public interface InstantSupportCallback {

    /** A registration finished with the given state. */
    void onRegistrationChanged(InstantSupportProvider provider, RegistrationState state);

    /** An unregistration finished with the given state. */
    void onUnregistrationChanged(InstantSupportProvider provider, RegistrationState state);

    /** The core reported an error, with its message as given. */
    void onError(InstantSupportProvider provider, InstantSupportErrorCode errorCode, String message);
}
