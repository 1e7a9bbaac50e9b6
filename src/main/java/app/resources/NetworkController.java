/*
 * Turns UI, assignment, session and timer callbacks into numbered events for a state machine that
 * runs on the main looper. It also serves as the host that the states use to start, stop or
 * foreground the network service and to arm or cancel a delayed stop alarm. The pending stop
 * intent is the only mutable state it shares with the states, and whether it is set is what
 * isStopScheduled reports.
 */
package app.resources;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.ixnevan.host.application.NetworkIntentReceiver;
import com.ixnevan.host.application.NetworkServiceHost;

public final class NetworkController implements UiStateListener, TargetListener, AssignmentListener, StopListener, NetworkHost, ConfigListener {

    private final ActionForwarder timeoutListener;

    private final UiWatcher connectivityListener;

    private final ActionNotifier powerListener;

    private final HostAssignmentWatcher networkHost;

    private final NetworkStateMachine stateMachine;

    private PendingIntent stopPendingIntent;

    private final Context context;

    public NetworkController(Context context, HostAssignmentWatcher hostAssignmentWatcher, UiWatcher uiWatcher, ActionNotifier actionNotifier, ActionForwarder actionForwarder) {
        // The context must be set before the state machine is built, because building it runs the
        // initial transition, which starts or stops the service through this object.
        this.context = context;
        this.networkHost = hostAssignmentWatcher;
        this.connectivityListener = uiWatcher;
        this.powerListener = actionNotifier;
        this.timeoutListener = actionForwarder;

        OnlineStateProvider.initialize();
        OnlineStateProvider.setOnline(false);

        // Registration comes after this assignment, so a callback fired during registration
        // already finds the state machine set.
        this.stateMachine = new NetworkStateMachine(this);

        this.networkHost.setListener(this);
        this.connectivityListener.start(this);
        this.powerListener.setListener(this);
        this.timeoutListener.setTarget(this);
        SessionManager.getInstance().addListener(this);
        return;
    }

    @Override
    public void onUiStarted() {
        this.stateMachine.postStart();
        return;
    }

    @Override
    public void onUiClosed() {
        this.stateMachine.postStop();
        return;
    }

    @Override
    public void onAssignmentChanged(boolean isAssigned) {
        if (isAssigned) {
            this.stateMachine.postStarted();
        } else {
            this.stateMachine.postStopped();
        }
        return;
    }

    @Override
    public void onStop() {
        // Posts event 7 carrying 600000 ms, ten minutes, which the stopped state passes to
        // scheduleStop when it wakes the service.
        this.stateMachine.postStopDelayed(600000);
        return;
    }

    @Override
    public void onTriggered() {
        // Posts event 8 carrying 30000 ms, thirty seconds.
        this.stateMachine.postIdleDelayed(30000);
        return;
    }

    @Override
    public void onItemAdded(MessageListener listener) {
        this.stateMachine.postSessionChange();
        return;
    }

    @Override
    public void onItemRemoved(MessageListener listener) {
        return;
    }

    @Override
    public void onGroupAdded(Session group) {
        return;
    }

    @Override
    public void onGroupRemoved(Session group) {
        // Removing a session posts event 6 carrying 600000 ms; the started state uses that value
        // when it arms the stop alarm.
        this.stateMachine.postStartDelayed(600000);
        return;
    }

    @Override
    public void onChanged() {
        return;
    }

    public void reset() {
        this.stateMachine.postReset();
        return;
    }

    @Override
    public void startNetworkService(Intent intent) {
        this.context.startService(intent);
        return;
    }

    @Override
    public void stopNetworkService(Intent intent) {
        this.context.stopService(intent);
        return;
    }

    @Override
    public Intent createServiceIntent() {
        return new Intent(this.context, NetworkServiceHost.class);
    }

    @Override
    public Intent createForegroundIntent(Notification notification) {
        Intent intent = this.createServiceIntent();
        intent.putExtra("com.ixnevan.teamviewer.extra.NETWORK_FOREGROUND", true);
        intent.putExtra("com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION", notification);
        return intent;
    }

    @Override
    public void scheduleStop(long delay) {
        Log2.info("NetworkControllerHost", "stopping network in " + delay / 1000L + "s");
        Context context = this.context;
        // The alarm fires the broadcast from NetworkIntentReceiver.createStopIntent under request
        // code 261. The delay is logged in whole seconds, so 600000 ms shows as 600s.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 261, NetworkIntentReceiver.createStopIntent(context), 0);
        this.setStopAlarm(delay, broadcast);
        // Storing the intent is what makes isStopScheduled true until cancelStop runs.
        this.stopPendingIntent = broadcast;
        return;
    }

    @Override
    public void cancelStop() {
        if (this.isStopScheduled()) {
            Log2.info("NetworkControllerHost", "stop network timer");
            ((AlarmManager) this.context.getSystemService("alarm")).cancel(this.stopPendingIntent);
            this.stopPendingIntent.cancel();
            this.stopPendingIntent = null;
        }
        return;
    }

    @Override
    public boolean isStopScheduled() {
        return this.stopPendingIntent != null;
    }

    private void setStopAlarm(long delay, PendingIntent intent) {
        AlarmManager alarmManager = ((AlarmManager) this.context.getSystemService("alarm"));
        // alarm type 2: elapsed realtime, wakes the device
        if (Build.VERSION.SDK_INT >= 23) {
            alarmManager.setExactAndAllowWhileIdle(2, SystemClock.elapsedRealtime() + delay, intent);
        } else {
            alarmManager.set(2, SystemClock.elapsedRealtime() + delay, intent);
        }
        return;
    }
}
