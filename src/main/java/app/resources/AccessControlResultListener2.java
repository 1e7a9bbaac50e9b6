/*
 * Relays the user's answer from the access-control confirmation event back to the session, which
 * sends it only if a matching request is still pending.
 */
package app.resources;

final class AccessControlResultListener2 implements ResultCallback3 {
    final SessionIncomingRemoteSupport session;

    AccessControlResultListener2(SessionIncomingRemoteSupport sessionIncomingRemoteSupport) {
        this.session = sessionIncomingRemoteSupport;
    }

    @Override
    public void onResult(EventType eventType, EventProperties eventProperties) {
        AccessPermission fromValue = AccessPermission.fromValue(eventProperties.getInt(EventParameter.EP_RS_ACCESS_CONTROL_WHAT_ACCESS));
        boolean confirmed = eventProperties.getBool(EventParameter.EP_RS_ACCESS_CONTROL_CONFIRMATION_RESULT);
        // A confirmed answer carries no deny reason, while a refusal is reported as UserChoice;
        // false marks this as a user answer, not an automatic one.
        this.session.sendAccessControlResponse(fromValue, confirmed, confirmed ? null : RestrictionMode.UserChoice, false);
    }
}
