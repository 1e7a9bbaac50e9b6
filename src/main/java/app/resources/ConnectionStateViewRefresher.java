/*
 * A Runnable that can run on any thread; it defers the ConnectionStateView update by posting a
 * ConnectionStateViewUpdater to TaskExecutor.MAIN.
 */
package app.resources;

import com.ixnevan.incomingremotecontrollib.gui.widgets.ConnectionStateView;

public class ConnectionStateViewRefresher implements Runnable {

    final ConnectionStateView view;

    public ConnectionStateViewRefresher(ConnectionStateView view) {
        this.view = view;
    }

    @Override
    public void run() {
        TaskExecutor.MAIN.submit(new ConnectionStateViewUpdater(this));
    }
}
