/*
 * TimerTask whose tick calls scheduleDismiss, so the actual dismissal is posted to
 * TaskExecutor.MAIN instead of running on the timer thread.
 */
package app.resources;

import java.util.TimerTask;

 class ScheduleDismissTask extends TimerTask {
    final ProgressDialogManager m_Manager;

    ScheduleDismissTask(ProgressDialogManager manager)
    {
        m_Manager = manager;
    }

    @Override
    public void run()
    {
        m_Manager.scheduleDismiss();
    }
}
