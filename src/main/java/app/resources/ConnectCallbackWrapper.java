/*
 * Adapts a ModuleAction to the CompletionCallback passed to GrabMethodLollipop.start, so the
 * module's start callback runs when onComplete is called.
 */
package app.resources;

class ConnectCallbackWrapper implements CompletionCallback {
    final RcMethodAddonV1Lollipop owner;
    final ModuleAction callback;

    ConnectCallbackWrapper(RcMethodAddonV1Lollipop owner, ModuleAction callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Called when the start has completed.
     */
    @Override
    public void onComplete() {
        this.callback.execute();
    }
}
