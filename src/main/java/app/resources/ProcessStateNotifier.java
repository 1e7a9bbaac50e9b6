/*
 * Pushes pending process changes on each timer tick. Under the owner's lock it turns the started
 * and altered pid lists into JSON from processStore, and the stopped list into JSON through
 * AppIconUtils, then empties all three lists. The message is sent after the lock is released, and
 * nothing goes out when all three lists were empty.
 */
package app.resources;

import org.json.JSONException;
import org.json.JSONObject;

class ProcessStateNotifier implements Runnable
{
    final ProcessModule owner;

    ProcessStateNotifier(ProcessModule owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        JSONObject startedProcs = null;
        JSONObject alteredProcs = null;
        JSONObject stoppedProcs = null;
        synchronized (this.owner.lock)
        {
            if (this.owner.startedPids.size() > 0)
            {
                try
                {
                    startedProcs = this.owner.processStore.toJsonFor(this.owner.startedPids);
                }
                catch (JSONException e)
                {
                    Log2.error("ModuleProcesses", "could not send started processes - internal error");
                }
            }

            if (this.owner.alteredPids.size() > 0)
            {
                try
                {
                    alteredProcs = this.owner.processStore.toJsonFor(this.owner.alteredPids);
                }
                catch (JSONException e)
                {
                    Log2.error("ModuleProcesses", "could not send altered processes - internal error");
                }
            }

            if (this.owner.stoppedPids.size() > 0)
            {
                try
                {
                    stoppedProcs = AppIconUtils.nullValuesJson(this.owner.stoppedPids);
                }
                catch (JSONException e)
                {
                    Log2.error("ModuleProcesses", "could not send started processes - internal error");
                }
            }

            // The lists are cleared even when a JSON conversion failed, so a batch that could not
            // be encoded is dropped rather than retried on the next tick.
            this.owner.startedPids.clear();
            this.owner.alteredPids.clear();
            this.owner.stoppedPids.clear();
        }

        this.owner.sendProcessStateUpdate(startedProcs, alteredProcs, stoppedProcs);
    }
}
