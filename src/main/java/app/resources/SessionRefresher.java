package app.resources;

/**
 * Runnable that refreshes the owning session's dialog; owner.dialog must be set by the time it
 * runs.
 */
class SessionRefresher implements Runnable
{
    final SessionFileTransfer owner;

    SessionRefresher(SessionFileTransfer owner) {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.dialog.refresh();
    }
}
