/*
 * Tracks the device's running app processes for a remote-support session and answers the list,
 * stop, icon and update-interval commands. A full refresh clears processStore and rebuilds it
 * through toFeatureCodes and updateServiceCounts. It then sends the whole set as JSON, starts a
 * repeating timer and registers monitor listeners. Later monitor events call the same two methods,
 * which diff fresh data against processStore and record pids in startedPids, alteredPids and
 * stoppedPids; ProcessStateNotifier drains those lists on each timer tick. The store and the three
 * lists are shared across threads and guarded by lock, while the timer and the monitoring flag are
 * handled under the scheduler monitor.
 */
package app.resources;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Debug.MemoryInfo;
import android.os.TransactionTooLargeException;
import android.util.SparseIntArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

class ProcessModule extends RemoteSupportModule<ProcessKey>
{
    /**
     * Lower bound for the update interval; a smaller or missing requested interval is raised to
     * this in handleDiscoverFeatures.
     */
    public static final int MIN_UPDATE_INTERVAL = Math.min(10000, 10000);
    /**
     * Own process id, compared in stopProcesses so that a stop request naming this process is
     * refused.
     */
    private static final int MY_PID = android.os.Process.myPid();
    /**
     * Id under which both monitor listeners are registered, so canStop can remove them again by
     * the same id.
     */
    private final int ownerToken = hashCode();
    /**
     * Current process data, one DataSet per process, named by its pid as a decimal string; read
     * and written under lock.
     */
    final DataSetCollection processStore = new DataSetCollection();
    /**
     * Pending change lists of pid strings, filled by toFeatureCodes and updateServiceCounts and
     * emptied by ProcessStateNotifier; pids are added to alteredPids only when not already in
     * startedPids, since a started entry is sent with its full data.
     */
    final List<String> alteredPids = new ArrayList<String>();
    final List<String> startedPids = new ArrayList<String>();
    final List<String> stoppedPids = new ArrayList<String>();
    /**
     * Period for the repeating timer; starts at 10000, the same as MIN_UPDATE_INTERVAL, and
     * changes only through RSCmdSetProcessUpdateInterval.
     */
    private int updateInterval = 10000;
    final Object lock = new Object();
    /**
     * Becomes true after the first refresh has run toFeatureCodes; while false, toFeatureCodes
     * does not query memory usage.
     */
    private boolean memoryEnabled = false;
    /**
     * True once refreshProcesses has started the repeating timer; cleared by canStop and canStart
     * so the next refresh starts it again.
     */
    private boolean monitoring = false;
    private MonitorListener processListener = new ProcessListListener(this);
    private MonitorListener serviceListener = new ServiceListListener(this);
    private Runnable pollTask = new ProcessStateNotifier(this);
    private final ResettableTimer scheduler = new ResettableTimer(pollTask);

    public ProcessModule()
    {
        super(ModuleType.Processes, 3L, getAccessControls(), ProcessKey.class);
    }

    @Override
    protected boolean canStart()
    {
        // Resetting both flags means the next refresh starts the timer anew and its first diff
        // pass skips memory.
        this.memoryEnabled = false;
        this.monitoring = false;
        return true;
    }

    @Override
    protected boolean canInitialize()
    {
        this.registerStream(StreamType.StreamType_RS_Processes);
        return true;
    }

    @Override
    protected boolean canStop()
    {
        LocalMonitorManager.getInstance().removeListenersById(this.ownerToken);
        // Taken on the scheduler object, the same monitor refreshProcesses and
        // handleDiscoverFeatures use when they start or restart the timer.
        synchronized (this.scheduler)
        {
            this.scheduler.cancel();
            this.monitoring = false;
            return true;
        }
    }

    @Override
    public boolean handleTvCommand(ParticipantCommandView cmd)
    {
        return false;
    }

    @Override
    public boolean handleCommand(MeetingCommandWithType command)
    {
        if (super.handleCommand(command))
        {
            return true;
        }
        else
        {
            boolean handled = true;
            switch (command.getType())
            {
                case RSCmdGetRunningProcesses:
                    // The refresh runs on the cached thread pool, so this returns true at once and
                    // the full list response is sent later from that thread.
                    TaskExecutor.CACHEDTHREADPOOL.submit(new RefreshTask(this));
                    break;
                case RSCmdStopProcesses:
                    this.handleRequestFeatures(command);
                    break;
                case RSCmdGetProcessIcon:
                    this.handleGetProcessIcon(command);
                    break;
                case RSCmdSetProcessUpdateInterval:
                    this.handleDiscoverFeatures(command);
                    break;
                default:
                    handled = false;
            }

            return handled;
        }
    }

    /**
     * Diffs a fresh process list against processStore under lock. It builds a DataSet per process
     * from the active feature keys, stores new pids and records them as started, and records
     * changed known pids as altered. It removes vanished pids and records them as stopped, then,
     * once memoryEnabled is set, refreshes memory usage. Both refreshProcesses and the
     * process-list listener call it.
     */
    void toFeatureCodes(List<RunningAppProcessInfo> processList)
    {
        synchronized (this.lock)
        {
            // Pid strings present in this list, used after the loop to find stored pids that have
            // disappeared.
            List newProcesses = new ArrayList(processList.size());
            ActivityManager manager = (ActivityManager) ContextUtils.getSystemService2("activity");
            PackageManager pm = ContextUtils.getContext().getPackageManager();
            for (RunningAppProcessInfo proc : processList)
            {
                PackageInfo pi;
                // Without package info the name falls back to the process name, and no type is
                // recorded.
                if (pm == null)
                {
                    Log2.error("ModuleProcesses", "could not get package manager. No process type info available");
                    pi = null;
                }
                else
                    try
                    {
                        // Only the first package in the process's package list supplies the label
                        // and the install type.
                        pi = pm.getPackageInfo(proc.pkgList[0], 0);
                    }
                    catch (NameNotFoundException e)
                    {
                        Log2.error("ModuleProcesses", "error retrieving activity information. No process type info available");
                        pi = null;
                    }
                    catch (RuntimeException e)
                    {
                        // Each failure branch leaves pi null, so the process is still recorded,
                        // just without package details.
                        if (e.getCause() instanceof TransactionTooLargeException)
                        {
                            Log2.warn("ModuleProcesses", "PackageInfo query result was over the IPC transaction limit! (1MB)");
                            pi = null;
                        }
                        else
                        {
                            Log2.error("ModuleProcesses", e.getMessage());
                            pi = null;
                        }
                    }
                // The pid as a decimal string names the DataSet and is the key in all change
                // lists; e.g. pid 4321 becomes "4321".
                String procName = String.valueOf(proc.pid);
                newProcesses.add(procName);
                DataSet procData = new DataSet(procName, this.currentFeatures.size());

                String nameString;
                // The name prefers the application label and falls back to the raw process name
                // when no package info was found.
                if (this.isFeatureActive(ProcessKey.MP_NAME))
                    if (pi != null)
                    {
                        nameString = pm.getApplicationLabel(pi.applicationInfo).toString();
                        if (nameString != null)
                        {
                            procData.put(ProcessKey.MP_NAME, nameString);
                        }
                        else
                        {
                            procData.put(ProcessKey.MP_NAME, proc.processName);
                        }
                    }
                    else
                    {
                        procData.put(ProcessKey.MP_NAME, proc.processName);
                    }
                if (this.isFeatureActive(ProcessKey.MP_PID))
                {
                    procData.put(ProcessKey.MP_PID, Integer.valueOf(proc.pid));
                }

                // The type is recorded only when package info exists: the System code when the low
                // bit of applicationInfo.flags is set, the Installed code otherwise.
                if (this.isFeatureActive(ProcessKey.MP_TYPE) && pi != null)
                    if ((pi.applicationInfo.flags & 1) != 0)
                    {
                        procData.put(ProcessKey.MP_TYPE, Byte.valueOf(InstallState.System.getCode()));
                    }
                    else
                    {
                        procData.put(ProcessKey.MP_TYPE, Byte.valueOf(InstallState.Installed.getCode()));
                    }
                // No stored set means the pid is new since the last pass, or processStore was just
                // cleared by refreshProcesses, in which case every process counts as started.
                DataSet oldProcess = this.processStore.getSet(procName);
                if (oldProcess == null)
                {
                    // Start time is computed only for new pids; a result of 0 means the /proc
                    // entry was missing, and the field is then left out.
                    if (this.isFeatureActive(ProcessKey.MP_STARTTIME))
                    {
                        long startTime = this.getProcessStartTime(procName);
                        if (startTime != 0L)
                        {
                            procData.put(ProcessKey.MP_STARTTIME, Long.valueOf(startTime));
                        }
                    }

                    this.processStore.addSet(procData);
                    if (!this.startedPids.contains(procName))
                    {
                        this.startedPids.add(procName);
                    }
                }
                else
                {
                    // For known pids the start time is blanked in the new data and skipped in the
                    // comparison below, so a start time on its own never marks a process altered.
                    procData.put(ProcessKey.MP_STARTTIME, (Object) null);
                    HashMap tmpProcessData = procData.getValues();
                    HashMap oldProcessData = oldProcess.getValues();
                    // any changed value other than the start time marks the process as altered
                    boolean modified = false;
                    // A pid still waiting in startedPids is not compared, so modified stays false
                    // and its stored set stays as it is until the notifier has sent it.
                    if (!this.startedPids.contains(procName))
                    {
                        // Only keys present in the new data are compared, and memory and service
                        // count are not among them; e.g. a stored name "Maps" against a new name
                        // "Maps Beta" sets modified.
                        Set keys = tmpProcessData.keySet();
                        Iterator procFieldsToClearIterator = keys.iterator();
                        while (procFieldsToClearIterator.hasNext())
                        {
                            ProcessKey key = (ProcessKey) procFieldsToClearIterator.next();
                            Object oldValue = oldProcessData.get(key);
                            if (oldValue == null || !oldValue.equals(tmpProcessData.get(key)))
                            {
                                if (key != ProcessKey.MP_STARTTIME)
                                {
                                    modified = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (modified)
                    {
                        // The new DataSet is added under the same pid name.
                        this.processStore.addSet(procData);
                        if (!this.alteredPids.contains(procName) && !this.startedPids.contains(procName))
                        {
                            this.alteredPids.add(procName);
                        }
                    }
                }
            }

            // Stored pids minus the current ones are the processes that have gone; e.g. stored
            // {10, 20, 30} and current {10, 30} leave {20}.
            Set oldPids = new HashSet(this.processStore.getSetNames());
            oldPids.removeAll(newProcesses);

            for (String procName : (Set<String>) oldPids)
            {
                this.processStore.removeSet(procName);
                // A pid that both started and ended between two notifier runs is just dropped, so
                // the client never hears of it. Any other vanished pid is reported as stopped, and
                // a pending altered entry for it is withdrawn.
                if (this.startedPids.contains(procName))
                {
                    this.startedPids.remove(procName);
                }
                else
                {
                    if (this.alteredPids.contains(procName))
                    {
                        this.alteredPids.remove(procName);
                    }

                    this.stoppedPids.add(procName);
                }
            }

            // Memory for every stored pid is read in one ActivityManager call, whose results come
            // back in the order of the pids array; the loop below relies on that index match.
            if (this.memoryEnabled && this.isFeatureActive(ProcessKey.MP_MEMORY_USED))
            {
                if (manager == null)
                {
                    Log2.error("ModuleProcesses", "could not retrieve memory data");
                }
                else
                {
                    Object[] setNames = this.processStore.getSetNames().toArray();
                    String[] processes = Arrays.copyOf(setNames, setNames.length, String[].class);
                    int[] pids = new int[processes.length];

                    for (int i = 0; i < pids.length; ++i)
                    {
                        pids[i] = Integer.parseInt(processes[i]);
                    }

                    MemoryInfo[] memInfo = manager.getProcessMemoryInfo(pids);

                    // Bounded by both lengths in case the returned array is shorter than the pid
                    // list.
                    for (int i = 0; i < memInfo.length && i < pids.length; ++i)
                    {
                        Integer storedMemory = (Integer) this.processStore.getSet(processes[i]).getValues().get(ProcessKey.MP_MEMORY_USED);
                        // The total PSS of the process is stored and flagged only when it differs
                        // from the stored value or no value was stored yet.
                        int newMemory = memInfo[i].getTotalPss();
                        boolean modified;
                        if (storedMemory != null && storedMemory.intValue() == newMemory)
                        {
                            modified = false;
                        }
                        else
                        {
                            this.processStore.getSet(processes[i]).put(ProcessKey.MP_MEMORY_USED, newMemory);
                            modified = true;
                        }

                        // Started pids are not added to alteredPids, because their started entry,
                        // now including memory, already carries the new value.
                        if (modified && !this.alteredPids.contains(processes[i]) && !this.startedPids.contains(processes[i]))
                        {
                            this.alteredPids.add(processes[i]);
                        }
                    }
                }
            }

        }
    }

    /**
     * Counts running services per pid without holding the lock. Then, under lock, it stores each
     * count on the matching process set and flags the pid as altered when the count differs from
     * the stored one. Pids that have services but no stored set are skipped, and stored pids with
     * no services keep whatever count they had.
     */
    void updateServiceCounts(List<RunningServiceInfo> serviceInfo)
    {
        SparseIntArray pidToCount = new SparseIntArray();

        // Example: services in pids 100, 100 and 200 give counts 100 → 2 and 200 → 1.
        for (RunningServiceInfo info : serviceInfo)
        {
            int pid = info.pid;
            Integer tmpCount = pidToCount.get(pid);
            if (tmpCount == null)
            {
                tmpCount = 0;
            }

            pidToCount.put(pid, tmpCount + 1);
        }

        synchronized (this.lock)
        {
            for (int i = 0; i < pidToCount.size(); ++i)
            {
                int pid = pidToCount.keyAt(i);
                String pidStr = String.valueOf(pid);
                Integer count = pidToCount.get(pid);

                DataSet p = this.processStore.getSet(String.valueOf(pid));
                // A service can belong to a pid not yet in processStore; its count is then dropped
                // until a later call finds the set.
                if (p == null)
                {
                    Log2.debug("ModuleProcesses", "updateServiceCount: could not compare count. process not listed yet");
                }
                else
                {
                    HashMap<ProcessKey, Object> values = p.getValues();
                    Integer oldCount = (Integer) values.get(ProcessKey.MP_SERVICE_COUNT);
                    if (oldCount == null || !count.equals(oldCount))
                    {
                        values.put(ProcessKey.MP_SERVICE_COUNT, count);
                        if (!this.alteredPids.contains(pidStr) && !this.startedPids.contains(pidStr))
                        {
                            this.alteredPids.add(pidStr);
                        }
                    }
                }
            }

        }
    }

    /**
     * Lists the nine process feature keys, data fields and FUNC command keys, and passes them to
     * the superclass constructor.
     */
    private static ArrayList<ProcessKey> getAccessControls()
    {
        ArrayList<ProcessKey> keys = new ArrayList<>(10);
        keys.add(ProcessKey.MP_NAME);
        keys.add(ProcessKey.MP_PID);
        keys.add(ProcessKey.MP_MEMORY_USED);
        keys.add(ProcessKey.MP_SERVICE_COUNT);
        keys.add(ProcessKey.MP_TYPE);
        keys.add(ProcessKey.MP_STARTTIME);
        keys.add(ProcessKey.MP_FUNC_GETICON);
        keys.add(ProcessKey.MP_FUNC_STOPPROCESSES);
        keys.add(ProcessKey.MP_FUNC_UPDATEINTERVAL);
        return keys;
    }

    /**
     * Builds a full snapshot and starts change tracking. Clearing processStore first makes every
     * current pid new, so toFeatureCodes fills startedPids. After the full JSON response is sent,
     * all three change lists are cleared, so the notifier does not resend what the snapshot
     * already held.
     */
    final void refreshProcesses()
    {
        synchronized (this.lock)
        {
            this.processStore.clearSets();
        }

        ProcessListMonitor procMonitor = ProcessListMonitor.fetchProcessList();
        List<RunningAppProcessInfo> procList = procMonitor.getData();
        this.toFeatureCodes(procList);
        // Set only after the first diff pass, so when the flag was still false that pass carries
        // no memory values; later monitor-driven passes do.
        this.memoryEnabled = true;

        ServiceListMonitor srvMonitor = ServiceListMonitor.fetchServiceList();
        List<RunningServiceInfo> servList = srvMonitor.getData();
        // Service counts are stored on the sets just built, so they are part of the JSON sent
        // next.
        this.updateServiceCounts(servList);

        try
        {
            JSONObject jsonString = this.processStore.toJson();
            this.sendGetRunningProcessesResponse(OperationStatus.success, null, null, jsonString.toString());
        }
        catch (JSONException e)
        {
            Log2.error("ModuleProcesses", "handleRSCmdGetRunningProcesses: could not parse JSON");
            this.sendGetRunningProcessesResponse(OperationStatus.failure, null, null, null);
        }

        synchronized (this.lock)
        {
            this.alteredPids.clear();
            this.startedPids.clear();
            this.stoppedPids.clear();
        }

        synchronized (this.scheduler)
        {
            // The timer is started only on the first refresh after start or stop; a later refresh
            // keeps the schedule already running.
            if (!this.monitoring)
            {
                this.scheduler.cancel();
                this.scheduler.scheduleRepeating(this.updateInterval);
                this.monitoring = true;
            }
        }

        ObserverManager manager = LocalMonitorManager.getInstance();
        manager.addListener(MonitorType.ProcessList, this.ownerToken, this.processListener, false);
        // The service-list listener is added only when service counts are an active feature.
        if (this.isFeatureActive(ProcessKey.MP_SERVICE_COUNT))
        {
            manager.addListener(MonitorType.ServiceList, this.ownerToken, this.serviceListener, false);
        }
    }

    /**
     * The result is always written; error code, description and data are written only when
     * non-null.
     */
    private void sendGetRunningProcessesResponse(OperationStatus result, ErrorCode2 errorCode, String resultDescription, String data)
    {
        MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdGetRunningProcessesResponse);
        response.writeInt(ResultDataResponseField.result, result.getValue());
        if (errorCode != null)
        {
            response.writeInt(ResultDataResponseField.resultCode, errorCode.getValue());
        }

        if (resultDescription != null)
        {
            response.writeString(ResultDataResponseField.resultDescription, resultDescription);
        }

        if (data != null)
        {
            response.writeText(ResultDataResponseField.data, data);
        }

        this.sendRsCommand(response, this.getStreamType());
    }

    /**
     * Handles RSCmdSetProcessUpdateInterval: reads the requested cycle time, clamps it, and
     * restarts the timer with the new period if it is running. The reply always carries the
     * interval now in force, including on failure.
     */
    private void handleDiscoverFeatures(MeetingCommandWithType command)
    {
        if (!this.isFeatureActive(ProcessKey.MP_FUNC_UPDATEINTERVAL))
        {
            Log2.error("ModuleProcesses", "handleRSCmdSetProcessUpdateInterval(): received command but feature not negotiated");
            this.sendSetUpdateIntervalResponse(OperationStatus.failure, ErrorCode2.invalidParameter, "feature not negotiated", this.updateInterval);
        }
        else
        {
            IntValue refreshTimeValue = command.readInt(CycleTimeFields.cycleTime);
            int newTime;
            // A missing field yields 0, which the clamp below raises to the minimum; e.g. 3000
            // becomes 10000, while 30000 is kept.
            if (refreshTimeValue.type > 0)
            {
                newTime = refreshTimeValue.value;
            }
            else
            {
                newTime = 0;
            }

            if (newTime < MIN_UPDATE_INTERVAL)
            {
                newTime = MIN_UPDATE_INTERVAL;
            }

            this.updateInterval = newTime;

            synchronized (this.scheduler)
            {
                // When not yet monitoring, the new interval takes effect once refreshProcesses
                // starts the timer.
                if (this.monitoring)
                {
                    this.scheduler.cancel();
                    this.scheduler.scheduleRepeating(this.updateInterval);
                }
            }

            this.sendSetUpdateIntervalResponse(OperationStatus.success, null, null, this.updateInterval);
        }
    }

    private void sendSetUpdateIntervalResponse(OperationStatus result, ErrorCode2 errorCode, String resultDescription, int updateInterval)
    {
        MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSetProcessUpdateIntervalResponse);
        response.writeInt(ResultDataResponseField.result, result.getValue());
        if (errorCode != null)
        {
            response.writeInt(ResultDataResponseField.resultCode, errorCode.getValue());
        }

        if (resultDescription != null)
        {
            response.writeString(ResultDataResponseField.resultDescription, resultDescription);
        }

        // Unlike the other replies, the data field here is the interval as an int and is always
        // written.
        response.writeInt(ResultDataResponseField.data, updateInterval);
        this.sendRsCommand(response, this.getStreamType());
    }

    /**
     * Handles RSCmdStopProcesses: checks the feature, requires a uuid, which is echoed in the
     * reply, and a non-empty list of pid strings, then stops those processes under lock.
     */
    private void handleRequestFeatures(MeetingCommandWithType command)
    {
        if (!this.isFeatureActive(ProcessKey.MP_FUNC_STOPPROCESSES))
        {
            Log2.error("ModuleProcesses", "handleRSCmdStopProcesses(): received command but feature not negotiated");
            this.sendStopProcessesResponse(OperationStatus.failure, ErrorCode2.invalidParameter, "feature not negotiated", null, null);
        }
        else
        {
            StringValue uuidValue = command.readString(KeysFields.uuid);
            if (!uuidValue.isPositive())
            {
                Log2.error("ModuleProcesses", "Parameter uuid is missing!");
                this.sendStopProcessesResponse(OperationStatus.failure, ErrorCode2.missingParameter, null, null, null);
            }
            else
            {
                String uuid = uuidValue.payload;
                List<String> keys = command.readList(KeysFields.keys, Serializers.stringSerializer);
                if (keys != null && !keys.isEmpty())
                {
                    // The lock is held because stopProcesses removes killed pids from
                    // processStore.
                    synchronized (this.lock)
                    {
                        OperationResult2 result = this.stopProcesses(keys);
                        this.sendStopProcessesResponse(result.result, result.resultCode, null, result.params, uuid);
                    }
                }
                else
                {
                    Log2.error("ModuleProcesses", "Parameter keys is invalid!");
                    this.sendStopProcessesResponse(OperationStatus.failure, ErrorCode2.invalidParameter, null, null, uuid);
                }
            }
        }
    }

    /**
     * Converts keys to pids and refuses the request when it includes this process. It then kills
     * each matching running process by name and rechecks which ones really went away. Only
     * confirmed kills are removed from processStore and returned as keys, so later diffs do not
     * report them as stopped. Failures: no ActivityManager or nothing gone gives unknown, and no
     * match gives packageNotFound.
     */
    private OperationResult2 stopProcesses(List<String> processList)
    {
        ActivityManager manager = (ActivityManager) ContextUtils.getSystemService2("activity");
        OperationResult2 result;
        if (manager == null)
        {
            Log2.error("ModuleProcesses", "stopProcesses(): could not stop processes - cant get activity manager");
            result = new OperationResult2(OperationStatus.failure, ErrorCode2.unknown, null);
        }
        else
        {
            List procIds = this.toPids(processList);
            // A single own pid fails the whole request, even when the other pids are valid.
            if (procIds.contains(MY_PID))
            {
                Log2.warn("ModuleProcesses", "We don't want to kill ourselves...");
                result = new OperationResult2(OperationStatus.failure, ErrorCode2.deniedBySelfProtection, null);
            }
            else
            {
                List<RunningAppProcessInfo> procs = this.findRunningProcesses(manager, procIds);
                // Unknown pids were logged and dropped in findRunningProcesses; the request fails
                // here only when none of them match.
                if (procs.isEmpty())
                {
                    result = new OperationResult2(OperationStatus.failure, ErrorCode2.packageNotFound, null);
                }
                else
                {
                    for (RunningAppProcessInfo proc : procs)
                    {
                        manager.killBackgroundProcesses(proc.processName);
                    }

                    // verifyKilled trims procs down to the processes that are no longer running.
                    this.verifyKilled(manager, procs);
                    if (procs.isEmpty())
                    {
                        result = new OperationResult2(OperationStatus.failure, ErrorCode2.unknown, null);
                    }
                    else
                    {
                        List<String> killedProcs = new ArrayList<>();

                        for (RunningAppProcessInfo proc : procs)
                        {
                            String pid = String.valueOf(proc.pid);
                            this.processStore.removeSet(pid);
                            killedProcs.add(pid);
                            Log2.info("ModuleProcesses", "stopProcesses(): killed \'" + proc.processName + "\' (" + pid + ")");
                            this.triggerFormattedInfo(RsInfoLevel.Info, StringIds2.tv_rs_event_process_stopped, new Object[] {proc.processName});
                        }

                        result = new OperationResult2(OperationStatus.success, null, killedProcs);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Non-numeric keys are logged and skipped; e.g. ["12", "abc", "34"] gives [12, 34].
     */
    private List<Integer> toPids(List<String> processIdStrings)
    {
        List procIds = new ArrayList(processIdStrings.size());

        for (String procIdStr : processIdStrings)
        {
            try
            {
                procIds.add(Integer.parseInt(procIdStr));
            }
            catch (NumberFormatException e)
            {
                Log2.error("ModuleProcesses", "stopProcesses(): key " + procIdStr + " is no pid!");
            }
        }

        return procIds;
    }

    /**
     * Takes one snapshot of the running processes and keeps, in request order, the entry for each
     * pid found in it.
     */
    private List<RunningAppProcessInfo> findRunningProcesses(ActivityManager manager, List<Integer> pids)
    {
        List procs = new ArrayList(pids.size());
        List runningProcs = manager.getRunningAppProcesses();

        for (Integer pid : pids)
        {
            RunningAppProcessInfo procToKill = this.findProcessByPid(runningProcs, pid.intValue());
            if (procToKill != null)
            {
                procs.add(procToKill);
            }
            else
            {
                Log2.warn("ModuleProcesses", "stopProcesses(): Process " + pid.toString() + " not found!");
            }
        }

        return procs;
    }

    private RunningAppProcessInfo findProcessByPid(List<RunningAppProcessInfo> processList, int pid)
    {
        for (RunningAppProcessInfo process : processList)
        {
            if (pid == process.pid)
            {
                return process;
            }
        }

        return null;
    }

    /**
     * Takes a new snapshot and removes from the given list every process still present, so the
     * caller's list ends up holding only processes that disappeared. Looping over a copy lets the
     * original list be changed inside the loop.
     */
    private void verifyKilled(ActivityManager manager, List<RunningAppProcessInfo> processesToVerify)
    {
        List runningProcesses = manager.getRunningAppProcesses();

        for (RunningAppProcessInfo processToVerify : new ArrayList<>(processesToVerify))
        {
            if (this.findProcessByPid(runningProcesses, processToVerify.pid) != null)
            {
                Log2.info("ModuleProcesses", "stopProcesses(): \'" + processToVerify.processName + "\' (" + processToVerify.pid + ") was not stopped!");
                processesToVerify.remove(processToVerify);
            }
        }

    }

    private void sendStopProcessesResponse(OperationStatus result, ErrorCode2 errorCode, String resultDescription, List<String> keys, String uuid)
    {
        MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdStopProcessesResponse);
        response.writeInt(KeysResultFields.result, result.getValue());
        if (errorCode != null)
        {
            response.writeInt(KeysResultFields.resultCode, errorCode.getValue());
        }

        if (resultDescription != null)
        {
            response.writeString(KeysResultFields.resultDescription, resultDescription);
        }

        if (keys != null)
        {
            response.writeList(KeysResultFields.keys, keys, Serializers.stringSerializer);
        }

        if (uuid != null)
        {
            response.writeString(KeysResultFields.uuid, uuid);
        }

        this.sendRsCommand(response, this.getStreamType());
    }

    /**
     * Handles RSCmdGetProcessIcon: maps the pid key to its process name, loads a 36 by 36 icon for
     * that name as a package, and replies with PNG data and size. A missing feature, key, process
     * or icon each gets its own failure code.
     */
    private void handleGetProcessIcon(MeetingCommandWithType command)
    {
        if (!this.isFeatureActive(ProcessKey.MP_FUNC_GETICON))
        {
            Log2.error("ModuleProcesses", "handleRSCmdGetProcessIcon(): received command but feature not negotiated");
            this.sendGetProcessIconResponse(OperationStatus.failure, ErrorCode2.invalidParameter, "feature not negotiated", null, null, null, -1, -1);
        }
        else
        {
            StringValue keyValue = command.readString(KeyRequestField.key);
            if (keyValue.type <= 0)
            {
                Log2.error("ModuleProcesses", "handleRsCmdGetIcon(): key param missing");
                this.sendGetProcessIconResponse(OperationStatus.failure, ErrorCode2.missingParameter, "missing parameter", null, null, null, -1, -1);
            }
            else
            {
                String processId = keyValue.payload;
                // The process name is used as the package name for the icon lookup.
                String packageName = this.getProcessNameForPid(processId);
                if (packageName == null)
                {
                    this.sendGetProcessIconResponse(OperationStatus.failure, ErrorCode2.packageNotFound, null, processId, null, null, -1, -1);
                }
                else
                {
                    AppIcon appIcon = this.loadIcon(packageName);
                    if (appIcon == null)
                    {
                        this.sendGetProcessIconResponse(OperationStatus.failure, ErrorCode2.fileNotFound, null, processId, null, null, -1, -1);
                    }
                    else
                    {
                        this.sendGetProcessIconResponse(OperationStatus.success, null, null, processId, ImageFormat.png, appIcon.data, appIcon.width, appIcon.height);
                    }
                }
            }
        }
    }

    /**
     * Returns the name of the running process with the given numeric pid. It returns null when the
     * id is not a number, no running process has that pid, or no ActivityManager is available.
     */
    private String getProcessNameForPid(String id)
    {
        ActivityManager manager = (ActivityManager) ContextUtils.getSystemService2("activity");
        String processName;
        if (manager != null)
        {
            int processId;
            try
            {
                processId = Integer.parseInt(id);
            }
            catch (NumberFormatException e)
            {
                Log2.error("ModuleProcesses", "NumberFormatException: key is not a valid integer: " + e.getMessage());
                return null;
            }

            List procs = manager.getRunningAppProcesses();

            for (int i = 0; i < procs.size(); ++i)
            {
                RunningAppProcessInfo proc = (RunningAppProcessInfo) procs.get(i);
                if (proc.pid == processId)
                {
                    return proc.processName;
                }
            }

            processName = null;
        }
        else
        {
            Log2.error("ModuleProcesses", "stopProcess(): could not stop processes - cant get activity manager");
            processName = null;
        }

        return processName;
    }

    private AppIcon loadIcon(String packageName)
    {
        PackageManager pm = ContextUtils.getContext().getPackageManager();
        AppIcon icon;
        if (pm == null)
        {
            Log2.error("ModuleProcesses", "handleRsCmdGetIcon(): PackageManager is null");
            icon = null;
        }
        else
        {
            AppIcon rawIcon = AppIconUtils.loadAppIcon(pm, packageName, 36, 36);
            icon = rawIcon;
        }

        return icon;
    }

    /**
     * Width and height are written only when positive, so the -1 passed on failures leaves them
     * out; the other optional fields are skipped when null.
     */
    private void sendGetProcessIconResponse(OperationStatus result, ErrorCode2 errorCode, String resultDescription, String key, ImageFormat imageFormat, byte[] image, int width, int height)
    {
        MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdGetProcessIconResponse);
        response.writeInt(ImageResponseField.result, result.getValue());
        if (errorCode != null)
        {
            response.writeInt(ImageResponseField.resultCode, errorCode.getValue());
        }

        if (resultDescription != null)
        {
            response.writeString(ImageResponseField.resultDescription, resultDescription);
        }

        if (key != null)
        {
            response.writeString(ImageResponseField.key, key);
        }

        if (imageFormat != null)
        {
            response.writeInt(ImageResponseField.format, imageFormat.getValue());
        }

        if (image != null)
        {
            response.writeBytes(ImageResponseField.data, image);
        }

        if (width > 0)
        {
            response.writeInt(ImageResponseField.width, width);
        }

        if (height > 0)
        {
            response.writeInt(ImageResponseField.height, height);
        }

        this.sendRsCommand(response, this.getStreamType());
    }

    /**
     * Sends one RSCmdProcessStateUpdate holding only the non-null change groups; when all three
     * are null, no message is sent.
     */
    void sendProcessStateUpdate(JSONObject startedProcs, JSONObject alteredProcs, JSONObject stoppedProcs)
    {
        if (startedProcs != null || alteredProcs != null || stoppedProcs != null)
        {
            MeetingCommandWithType message = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdProcessStateUpdate);
            if (startedProcs != null)
            {
                message.writeText(ProcessChangeFields.startedProcesses, startedProcs.toString());
            }

            if (alteredProcs != null)
            {
                message.writeText(ProcessChangeFields.alteredProcesses, alteredProcs.toString());
            }

            if (stoppedProcs != null)
            {
                message.writeText(ProcessChangeFields.stoppedProcesses, stoppedProcs.toString());
            }

            this.sendRsCommand(message, this.getStreamType());
        }
    }

    // seconds elapsed since the /proc entry of the process was last modified
    private long getProcessStartTime(String process)
    {
        File pid = new File("/proc/" + process);
        long duration2;
        if (pid.exists())
        {
            long lastModified = pid.lastModified();
            long duration = System.currentTimeMillis() - lastModified;
            // Integer division truncates; e.g. a difference of 90,500 ms gives 90 seconds.
            duration2 = duration / 1000L;
        }
        else
        {
            Log2.error("ModuleProcesses", "getStartTimeOfProcess(): file not found");
            // 0 marks an unknown start; toFeatureCodes then leaves MP_STARTTIME out.
            duration2 = 0L;
        }

        return duration2;
    }
}
