/*
 * Runs ProcessModule.refreshProcesses on the cached pool thread that handleCommand submits it to.
 */
package app.resources;

class RefreshTask implements Runnable
{
    final ProcessModule owner;

    RefreshTask(ProcessModule owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        this.owner.refreshProcesses();
    }
}
