/*
 * Receives process-list monitor events and passes the delivered list to
 * ProcessModule.toFeatureCodes for diffing; an event of any other monitor type is only logged.
 */
package app.resources;

import java.util.List;

class ProcessListListener implements MonitorListener
{
    final ProcessModule owner;

    ProcessListListener(ProcessModule owner)
    {
        this.owner = owner;
    }

    @Override
    public void onMonitorEvent(int owner, MonitorType type, TypedValue2 value)
    {
        if (type != MonitorType.ProcessList)
        {
            Log2.error("ModuleProcesses", "onMonitorData(): invalid type: " + type);
        }
        else
        {
            List listOfProcesses = (List) value.getValue();
            this.owner.toFeatureCodes(listOfProcesses);
        }
    }
}
