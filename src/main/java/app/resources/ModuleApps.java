package app.resources;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

/**
 * The apps module: lists the installed apps with their versions, dates and sizes, sends an app's
 * icon, and asks the user of the device to uninstall an app.
 * <p>
 * An uninstall goes as {@link EventType#EVENT_RS_UNINSTALL_PACKAGE} (request id and package name)
 * to the UI, which shows the system's uninstall dialog and answers with
 * {@link EventType#EVENT_RS_UNINSTALL_PACKAGE_RESULT}; the partner gets its response then.
 */
class ModuleApps extends RemoteSupportModule<AppInfoKey>
{
    private static final String TAG = "ModuleApps";
    /** Size of the icons sent to the partner. */
    private static final int ICON_SIZE = 36;

    /** Package sizes already fetched in this session, by package name. */
    final Map<String, PackageStats> cache = new ConcurrentHashMap<>();

    private final Context context;
    private final Map<Integer, PendingRemoval> pendingRemovals = new ConcurrentHashMap<>();
    private final AtomicInteger nextRequestId = new AtomicInteger(0);
    private final ResultCallback3 uninstallResultListener = new UninstallResultListener(this);

    /** One uninstall that waits for the user's answer. */
    static final class PendingRemoval
    {
        final String packageName;
        final String label;
        final String uuid;

        PendingRemoval(String packageName, String label, String uuid)
        {
            this.packageName = packageName;
            this.label = label;
            this.uuid = uuid;
        }
    }

    /** Hands the UI's answer to an uninstall request back to the module. */
    static final class UninstallResultListener implements ResultCallback3
    {
        private final ModuleApps module;

        UninstallResultListener(ModuleApps module)
        {
            this.module = module;
        }

        @Override
        public void onResult(EventType eventType, EventProperties properties)
        {
            final int requestId = properties.getInt(EventParameter.EP_RS_UNINSTALL_PACKAGE_REQUEST_ID);
            final ConfigMarker result = properties.getEnumValue(EventParameter.EP_RS_UNINSTALL_PACKAGE_RESULT);
            module.onUninstallResult(requestId, (result instanceof ResultCode2) ? (ResultCode2) result : ResultCode2.Error);
        }
    }

    public ModuleApps(Context context)
    {
        super(ModuleType.Apps, 3L, getAccessControls(), AppInfoKey.class);
        this.context = context;
    }

    private static ArrayList<AppInfoKey> getAccessControls()
    {
        ArrayList<AppInfoKey> keys = new ArrayList<>(11);
        keys.add(AppInfoKey.MA_NAME);
        keys.add(AppInfoKey.MA_INSTALL_DATE);
        keys.add(AppInfoKey.MA_UPDATE_DATE);
        keys.add(AppInfoKey.MA_VERSION_CODE);
        keys.add(AppInfoKey.MA_VERSION_NAME);
        keys.add(AppInfoKey.MA_SIZE);
        keys.add(AppInfoKey.MA_CODE_SIZE);
        keys.add(AppInfoKey.MA_DATA_SIZE);
        keys.add(AppInfoKey.MA_CACHE_SIZE);
        keys.add(AppInfoKey.MA_FUNC_GETICON);
        keys.add(AppInfoKey.MA_FUNC_REMOVE_APPS);
        return keys;
    }

    @Override
    protected boolean canInitialize()
    {
        registerStream(StreamType.StreamType_RS_Apps);
        return true;
    }

    @Override
    protected boolean canStart()
    {
        if (!EventHub.getInstance().registerEventListener(uninstallResultListener, EventType.EVENT_RS_UNINSTALL_PACKAGE_RESULT))
        {
            Log2.error(TAG, "register listener failed: uninstall results will not be received");
        }
        return true;
    }

    @Override
    protected boolean canStop()
    {
        EventHub.getInstance().unregisterEventListener(uninstallResultListener);
        pendingRemovals.clear();
        cache.clear();
        return true;
    }

    @Override
    public boolean handleCommand(MeetingCommandWithType command)
    {
        if (super.handleCommand(command))
        {
            return true;
        }

        switch (command.getType())
        {
            case RSCmdGetInstalledApps:
                TaskExecutor.CACHEDTHREADPOOL.submit(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        sendInstalledApps();
                    }
                });
                return true;
            case RSCmdGetIcon:
                handleGetIcon(command);
                return true;
            case RSCmdRemoveApp:
                handleRemoveApp(command);
                return true;
            case RSCmdInstallApp:
                Log2.warning(TAG, "install app is not provided");
                MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdInstallAppResponse);
                response.writeInt(ResultDataResponseField.result, OperationStatus.failure.getValue());
                response.writeInt(ResultDataResponseField.resultCode, ErrorCode2.invalidParameter.getValue());
                response.writeString(ResultDataResponseField.resultDescription, "feature not negotiated");
                sendRsCommand(response, getStreamType());
                return true;
            default:
                return false;
        }
    }

    // ------------------------------------------------------------------
    // App list

    /**
     * The apps that the user installed or updated: system apps that were never updated cannot be
     * uninstalled and are left out.
     */
    private List<PackageInfo> getUserPackages(PackageManager pm)
    {
        final List<PackageInfo> packages = pm.getInstalledPackages(0);
        final List<PackageInfo> result = new ArrayList<>(packages.size());
        for (PackageInfo info : packages)
        {
            final ApplicationInfo app = info.applicationInfo;
            if (app == null)
            {
                continue;
            }
            final boolean system = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            final boolean updated = (app.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
            if (!system || updated)
            {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * The data of one app, keyed by the negotiated {@link AppInfoKey}s; dates are seconds since
     * 1970, sizes bytes.
     */
    private DataSet<AppInfoKey> toDataSet(PackageManager pm, PackageInfo info)
    {
        final DataSet<AppInfoKey> set = new DataSet<>(info.packageName, currentFeatures.size());

        if (isFeatureActive(AppInfoKey.MA_NAME))
        {
            final CharSequence label = (info.applicationInfo != null) ? pm.getApplicationLabel(info.applicationInfo) : null;
            set.put(AppInfoKey.MA_NAME, (label != null) ? label.toString() : info.packageName);
        }
        if (isFeatureActive(AppInfoKey.MA_INSTALL_DATE))
        {
            set.put(AppInfoKey.MA_INSTALL_DATE, Long.valueOf(info.firstInstallTime / 1000L));
        }
        if (isFeatureActive(AppInfoKey.MA_UPDATE_DATE))
        {
            set.put(AppInfoKey.MA_UPDATE_DATE, Long.valueOf(info.lastUpdateTime / 1000L));
        }
        if (isFeatureActive(AppInfoKey.MA_VERSION_CODE))
        {
            final long versionCode = (Build.VERSION.SDK_INT >= 28) ? info.getLongVersionCode() : info.versionCode;
            set.put(AppInfoKey.MA_VERSION_CODE, Long.valueOf(versionCode));
        }
        if (isFeatureActive(AppInfoKey.MA_VERSION_NAME) && info.versionName != null)
        {
            set.put(AppInfoKey.MA_VERSION_NAME, info.versionName);
        }

        final boolean sizes = isFeatureActive(AppInfoKey.MA_SIZE) || isFeatureActive(AppInfoKey.MA_CODE_SIZE)
                || isFeatureActive(AppInfoKey.MA_DATA_SIZE) || isFeatureActive(AppInfoKey.MA_CACHE_SIZE);
        final PackageStats stats = sizes ? new PackageStatsFetcher(this, info.packageName).fetch(pm) : null;
        if (stats != null)
        {
            if (isFeatureActive(AppInfoKey.MA_CODE_SIZE))
            {
                set.put(AppInfoKey.MA_CODE_SIZE, Long.valueOf(stats.codeSize));
            }
            if (isFeatureActive(AppInfoKey.MA_DATA_SIZE))
            {
                set.put(AppInfoKey.MA_DATA_SIZE, Long.valueOf(stats.dataSize));
            }
            if (isFeatureActive(AppInfoKey.MA_CACHE_SIZE))
            {
                set.put(AppInfoKey.MA_CACHE_SIZE, Long.valueOf(stats.cacheSize));
            }
            if (isFeatureActive(AppInfoKey.MA_SIZE))
            {
                set.put(AppInfoKey.MA_SIZE, Long.valueOf(stats.codeSize + stats.dataSize + stats.cacheSize));
            }
        }
        else if (isFeatureActive(AppInfoKey.MA_SIZE) && info.applicationInfo != null && info.applicationInfo.sourceDir != null)
        {
            // Without the package manager's sizes the APK's size is the best known one.
            set.put(AppInfoKey.MA_SIZE, Long.valueOf(new File(info.applicationInfo.sourceDir).length()));
        }
        return set;
    }

    final void sendInstalledApps()
    {
        final PackageManager pm = context.getPackageManager();
        if (pm == null)
        {
            Log2.error(TAG, "sendInstalledApps(): PackageManager is null");
            sendInstalledAppsResponse(OperationStatus.failure, ErrorCode2.unknown, null, null);
            return;
        }

        final DataSetCollection apps = new DataSetCollection();
        for (PackageInfo info : getUserPackages(pm))
        {
            apps.addSet(toDataSet(pm, info));
        }

        try
        {
            sendInstalledAppsResponse(OperationStatus.success, null, null, apps.toJson().toString());
        }
        catch (JSONException e)
        {
            Log2.error(TAG, "sendInstalledApps(): could not create JSON");
            sendInstalledAppsResponse(OperationStatus.failure, ErrorCode2.unknown, null, null);
        }
    }

    private void sendInstalledAppsResponse(OperationStatus result, ErrorCode2 errorCode, String resultDescription, String data)
    {
        MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdGetInstalledAppsResponse);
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
        sendRsCommand(response, getStreamType());
    }

    // ------------------------------------------------------------------
    // Icon

    private void handleGetIcon(MeetingCommandWithType command)
    {
        if (!isFeatureActive(AppInfoKey.MA_FUNC_GETICON))
        {
            Log2.error(TAG, "handleGetIcon(): received command but feature not negotiated");
            sendIconResponse(OperationStatus.failure, ErrorCode2.invalidParameter, "feature not negotiated", null, null);
            return;
        }

        final StringValue keyValue = command.readString(KeyRequestField.key);
        if (!keyValue.isPositive() || keyValue.payload == null)
        {
            Log2.error(TAG, "handleGetIcon(): key param missing");
            sendIconResponse(OperationStatus.failure, ErrorCode2.missingParameter, "missing parameter", null, null);
            return;
        }

        final String packageName = keyValue.payload;
        final PackageManager pm = context.getPackageManager();
        final AppIcon icon = (pm != null) ? AppIconUtils.loadAppIcon(pm, packageName, ICON_SIZE, ICON_SIZE) : null;
        if (icon == null)
        {
            sendIconResponse(OperationStatus.failure, ErrorCode2.packageNotFound, null, packageName, null);
        }
        else
        {
            sendIconResponse(OperationStatus.success, null, null, packageName, icon);
        }
    }

    private void sendIconResponse(OperationStatus result, ErrorCode2 errorCode, String resultDescription, String key, AppIcon icon)
    {
        MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdGetIconResponse);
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
        if (icon != null)
        {
            response.writeInt(ImageResponseField.format, ImageFormat.png.getValue());
            response.writeBytes(ImageResponseField.data, icon.data);
            response.writeInt(ImageResponseField.width, icon.width);
            response.writeInt(ImageResponseField.height, icon.height);
        }
        sendRsCommand(response, getStreamType());
    }

    // ------------------------------------------------------------------
    // Uninstall

    private void handleRemoveApp(MeetingCommandWithType command)
    {
        final StringValue uuidValue = command.readString(KeyFields.uuid);
        final String uuid = (uuidValue.isPositive()) ? uuidValue.payload : null;

        if (!isFeatureActive(AppInfoKey.MA_FUNC_REMOVE_APPS))
        {
            Log2.error(TAG, "handleRemoveApp(): received command but feature not negotiated");
            sendRemoveResponse(OperationStatus.failure, ErrorCode2.invalidParameter, "feature not negotiated", null, uuid);
            return;
        }
        if (uuid == null)
        {
            Log2.error(TAG, "handleRemoveApp(): parameter uuid is missing");
            sendRemoveResponse(OperationStatus.failure, ErrorCode2.missingParameter, null, null, null);
            return;
        }

        final StringValue keyValue = command.readString(KeyFields.key);
        if (!keyValue.isPositive() || keyValue.payload == null || keyValue.payload.length() == 0)
        {
            Log2.error(TAG, "handleRemoveApp(): parameter key is missing");
            sendRemoveResponse(OperationStatus.failure, ErrorCode2.missingParameter, null, null, uuid);
            return;
        }

        final String packageName = keyValue.payload;
        if (packageName.equals(context.getPackageName()))
        {
            Log2.warning(TAG, "handleRemoveApp(): refusing to uninstall ourselves");
            sendRemoveResponse(OperationStatus.failure, ErrorCode2.deniedBySelfProtection, null, packageName, uuid);
            return;
        }

        final PackageManager pm = context.getPackageManager();
        final ApplicationInfo app;
        try
        {
            app = pm.getApplicationInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log2.warning(TAG, "handleRemoveApp(): package " + packageName + " not found");
            sendRemoveResponse(OperationStatus.failure, ErrorCode2.packageNotFound, null, packageName, uuid);
            return;
        }
        final CharSequence label = pm.getApplicationLabel(app);

        final int requestId = nextRequestId.getAndIncrement();
        pendingRemovals.put(requestId, new PendingRemoval(packageName, (label != null) ? label.toString() : packageName, uuid));

        Log2.info(TAG, "Requesting uninstallation of " + packageName + " (request " + requestId + ")");
        final EventProperties properties = new EventProperties();
        properties.setInt(EventParameter.EP_RS_UNINSTALL_PACKAGE_REQUEST_ID, requestId);
        properties.setString(EventParameter.EP_RS_UNINSTALL_PACKAGE_NAME, packageName);
        EventHub.getInstance().triggerEvent(EventType.EVENT_RS_UNINSTALL_PACKAGE, properties);
    }

    final void onUninstallResult(int requestId, ResultCode2 result)
    {
        final PendingRemoval removal = pendingRemovals.remove(requestId);
        if (removal == null)
        {
            Log2.warning(TAG, "uninstall result for unknown request " + requestId);
            return;
        }

        switch (result)
        {
            case Success:
                cache.remove(removal.packageName);
                triggerFormattedInfo(RsInfoLevel.Info, StringIds2.tv_rs_event_app_removed, removal.label);
                sendRemoveResponse(OperationStatus.success, null, null, removal.packageName, removal.uuid);
                break;
            case Canceled:
                sendRemoveResponse(OperationStatus.failure, ErrorCode2.userCanceled, null, removal.packageName, removal.uuid);
                break;
            case Error:
            default:
                sendRemoveResponse(OperationStatus.failure, ErrorCode2.unknown, null, removal.packageName, removal.uuid);
                break;
        }
    }

    private void sendRemoveResponse(OperationStatus result, ErrorCode2 errorCode, String resultDescription, String key, String uuid)
    {
        MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdRemoveAppResponse);
        response.writeInt(KeyResultFields.result, result.getValue());
        if (errorCode != null)
        {
            response.writeInt(KeyResultFields.resultCode, errorCode.getValue());
        }
        if (resultDescription != null)
        {
            response.writeString(KeyResultFields.resultDescription, resultDescription);
        }
        if (key != null)
        {
            response.writeString(KeyResultFields.key, key);
        }
        response.writeString(KeyResultFields.uuid, (uuid != null) ? uuid : "");
        sendRsCommand(response, getStreamType());
    }
}
