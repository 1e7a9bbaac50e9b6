/*
 * Task submitted by FragmentRefreshListener. It refreshes the fragment's eco mode preference
 * through the listener's fragment reference.
 */
package app.resources;

class RefreshRunnable implements Runnable {
    final FragmentRefreshListener listener;

    RefreshRunnable(FragmentRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.refreshPreference();
    }
}
