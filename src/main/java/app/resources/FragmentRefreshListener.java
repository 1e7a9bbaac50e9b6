/*
 * Turns an eco mode state change into a RefreshRunnable submitted to TaskExecutor.MAIN, so the
 * fragment's preference update runs on that executor rather than on the caller's thread.
 */
package app.resources;

class FragmentRefreshListener implements EcoModeChangeListener {
    final EcoModePreferenceFragment2 fragment;

    FragmentRefreshListener(EcoModePreferenceFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged() {
        TaskExecutor.MAIN.submit(new RefreshRunnable(this));
    }
}
