package app.resources;

public interface SessionListener2 {

    /**
     * Receives bandwidth reports forwarded by the session controller.
     */
    void onMessage(SessionCommandView msg);

}
