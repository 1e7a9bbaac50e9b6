/*
 * Runnable that ProgressDialogManager.scheduleDismiss posts to TaskExecutor.MAIN, so that
 * dismissDialog runs on that executor.
 */
package app.resources;

 class DismissRunnable implements Runnable {
    final ProgressDialogManager m_Manager;

    DismissRunnable(ProgressDialogManager manager)
    {
        m_Manager = manager;
    }

    @Override
    public void run()
    {
        m_Manager.dismissDialog();
    }
}
