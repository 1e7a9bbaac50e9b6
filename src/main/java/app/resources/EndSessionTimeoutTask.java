package app.resources;

// ends the session if the partner's session end does not arrive in time
class EndSessionTimeoutTask implements Runnable {

    final RemoteSupportSession session;

    EndSessionTimeoutTask(RemoteSupportSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        Log2.warning("AbstractRemoteSupportSession", "Did not receive endSession in time.");

        session.setState(ConnectionState2.ended);
    }
}
