/*
 * Runs after the addon service disconnects: stops the current grab method unless shouldReconnect
 * keeps it, then binds the service again.
 */
package app.resources;

class AddonReconnectTask implements Runnable {
    final AddonConnectionListener owner;

    AddonReconnectTask(AddonConnectionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log2.debug("RcMethodAddonAbstract", "reconnect to service");
        AbstractGrabMethod grabMethod = this.owner.owner.connection2;
        if (grabMethod != null && !owner.owner.shouldReconnect()) {
            // Cleared before stop so getGrabMethod no longer hands it out.
            this.owner.owner.connection2 = null;
            grabMethod.stop();
        }

        this.owner.owner.bindAddonService();
    }
}
