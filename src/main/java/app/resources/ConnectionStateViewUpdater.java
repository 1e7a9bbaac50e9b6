/*
 * A main-executor task that clears the holding flag of the refresher's ConnectionStateView and
 * then redraws it.
 */
package app.resources;

import com.ixnevan.incomingremotecontrollib.gui.widgets.ConnectionStateView;

class ConnectionStateViewUpdater implements Runnable {

    final ConnectionStateViewRefresher parent;

    ConnectionStateViewUpdater(ConnectionStateViewRefresher parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Holding is set to false before refreshDisplay, so the redraw happens after the flag
        // changes and not before.
        ConnectionStateView.setHolding(this.parent.view, false);
        ConnectionStateView.refreshDisplay(this.parent.view);
    }

}
