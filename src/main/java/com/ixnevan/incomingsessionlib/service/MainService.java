/*
 * Android service that keeps the session in the foreground with a Notification taken from its
 * start intent, and ends or aborts the session when the app's task is removed. onStartCommand
 * stops the service when the intent or notification is missing. onDestroy leaves foreground state
 * but keeps the notification shown.
 */
package com.ixnevan.incomingsessionlib.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixnevan.teamviewerlib.event.EventHub;

import app.resources.EventType;
import app.resources.Log2;
import app.resources.SessionEndReason;
import app.resources.SessionEvent;
import app.resources.Session;
import app.resources.SessionManager;

public class MainService extends Service {
    private static final String APPID = "MainService";

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log2.debug(APPID, "Task is being removed.");

        // With an active session, it is ended as ended by the user; otherwise a connect abort is
        // reported for the current session type. Either way the task-removed event fires
        // afterwards.
        Session session = SessionManager.getSession();
        if (session != null) {
            session.handleEvent(SessionEndReason.ByUser);
        }
        else {

            SessionManager manager = SessionManager.getInstance();
            manager.onConnectionEvent(manager.getSessionType(), SessionEvent.ACTION_CONNECT_ABORT);
        }

        EventHub.getInstance().triggerEvent(EventType.EVENT_APP_TASK_REMOVED);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients that bind receive no binder.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startid) {
        if (intent == null) {
            Log2.error(APPID, "Intent is null - stopping service");
            stopSelf();
        }
        else {
            Notification notif = (Notification) intent.getParcelableExtra("com.ixnevan.incomingsessionlib.service.notification");
            if (notif == null) {
                Log2.error(APPID, "Notification is null - stopping service");
                stopSelf();
            }
            else {
                Log2.debug(APPID, "Starting up.");
                // startForeground needs a nonzero notification ID.
                startForeground(1, notif);
            }
        }
        // Not recreated by the system if its process is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log2.info(APPID, "onDestroy");
        stopForeground(false);
    }
}
