/*
 * Receives service-list monitor events and passes the delivered list to
 * ProcessModule.updateServiceCounts to refresh per-process service counts; an event of any other
 * monitor type is only logged as an error.
 */
package app.resources;

import java.util.List;

class ServiceListListener implements MonitorListener
{
    final ProcessModule owner;

    ServiceListListener(ProcessModule owner)
    {
        this.owner = owner;
    }

    @Override
    public void onMonitorEvent(int owner, MonitorType type, TypedValue2 value)
    {
        if (type != MonitorType.ServiceList)
        {
            Log2.error("ModuleProcesses", "onMonitorData(): invalid type: " + type);
        }
        else
        {
            List listOfServices = (List) value.getValue();
            this.owner.updateServiceCounts(listOfServices);
        }
    }
}
