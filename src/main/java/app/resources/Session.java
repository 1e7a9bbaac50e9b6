package app.resources;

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

}
