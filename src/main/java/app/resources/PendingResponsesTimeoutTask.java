/*
 * Runs when the teardown handshake's pending responses don't all arrive in time. Only in the
 * teardownpending state does it record the end as a timeout and move the session to teardown; in
 * any other state it just logs.
 */
package app.resources;

class PendingResponsesTimeoutTask implements Runnable {

    final RemoteSupportSession session;

    PendingResponsesTimeoutTask(RemoteSupportSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        if(session.state != ConnectionState2.teardownpending) {
            Log2.error("AbstractRemoteSupportSession", "Pending responses timer in wrong state: " + session.state);
        } else {
            Log2.error("AbstractRemoteSupportSession", "Pending responses timeout");
            session.setEndSource(EndReason.timeout);
            session.setState(ConnectionState2.teardown);
        }
    }
}
