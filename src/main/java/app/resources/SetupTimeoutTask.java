package app.resources;

// forces a teardown if the session is still in setup when the timer fires
class SetupTimeoutTask implements Runnable {

    final RemoteSupportSession session;

    SetupTimeoutTask(RemoteSupportSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        if(session.state == ConnectionState2.setup) {
            Log2.warning("AbstractRemoteSupportSession", "Setup timed out.");
            session.setEndSource(EndReason.network);

            session.forceTeardown();
        }
    }
}
