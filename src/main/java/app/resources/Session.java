package app.resources;

import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

/**
 * Contract for sessions that a factory creates and a controller starts.
 */
public interface Session {

    void start();
    boolean handleEvent(SessionEndReason error);
    void stop();
    ConnectionMode getMode();
    AccessControl getSessionOptions();
    RemoteSettings getState();
    RemoteInfo getSessionData();
    ParticipantManager getStatistics();

    /**
     * Readies the session for a module that sends its commands to the legacy destination
     * participant: when none is known yet, the session's unique partner becomes the destination.
     */
    default void prepareSession() {
        ParticipantManager participants = getStatistics();
        ParticipantIdentifier partner = participants != null ? participants.getUniquePartnerIdentifier() : null;
        if (partner != null && ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN.equals(LegacyParticipantHolder.destinationParticipantId)) {
            LegacyParticipantHolder.destinationParticipantId = partner;
        }
    }

}
