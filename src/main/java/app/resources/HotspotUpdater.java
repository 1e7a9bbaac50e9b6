/*
 * A main-thread step that turns a raw position into overlay coordinates by subtracting the status
 * bar height, then shows the marker the first time or moves it after that.
 */
package app.resources;

class HotspotUpdater implements Runnable {

    final HotspotOverlay owner;
    final int positionX;
    final int positionY;

    HotspotUpdater(HotspotOverlay owner, int x, int y) {
        this.owner = owner;
        this.positionX = x;
        this.positionY = y;
    }

    @Override
    public void run() {
        int offset = this.owner.getStatusBarHeight();
        // overlay is read once; after hide() it is null and this late update is dropped.
        TvWidget tool = this.owner.overlay;
        if (tool == null) return;
        // Example: (100, 300) with a 63-pixel offset shows or moves the marker to (100, 237).
        if (!tool.isShown()) {
            tool.showAt(positionX, positionY - offset);
        } else {
            tool.moveTo(positionX, positionY - offset);
        }
    }
}
