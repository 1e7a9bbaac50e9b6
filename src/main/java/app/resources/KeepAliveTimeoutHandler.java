package app.resources;

/**
 * Class receiving the keep alive result.
 * If waiting for the keep alive timed out, the fetching job is aborted,
 * otherwise fetching the key begins.
 */
class KeepAliveTimeoutHandler implements ResultCallback {

    final ApiKeyFetcher fetcher;

    /**
     * @param fetcher Key fetch job responsible for this timeout handler.
     */
    KeepAliveTimeoutHandler(ApiKeyFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onResult(boolean timedOut) {
        // Only a non-timed-out keep alive proceeds to fetch the key; a timeout ends the request as
        // a failure.
        if (!timedOut) {
            fetcher.fetchKey();
            return;
        }

        Log2.error("ApiKeyFetcher", "Waiting for KeepAlive timed out.");
        fetcher.onRequestFailed();
    }
}
