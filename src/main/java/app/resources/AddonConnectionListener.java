package app.resources;

class AddonConnectionListener implements DisconnectListener {
    final RcMethodAddonAbstract owner;

    AddonConnectionListener(RcMethodAddonAbstract owner) {
        this.owner = owner;
    }

    /**
     * If an addon service is disconnected, we try to reconnect.
     */
    @Override
    public void onDisconnected() {
        Log2.error("RcMethodAddonAbstract", "Addon service was disconnected.");
        // Rebinding runs on a pool thread instead of the thread that delivered the disconnect.
        TaskExecutor.CACHEDTHREADPOOL.submit(new AddonReconnectTask(this));
    }
}
