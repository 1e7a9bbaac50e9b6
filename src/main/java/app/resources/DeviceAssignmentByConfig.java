/*
 * Drives assignment of this host from a downloaded configuration as a state machine in an
 * AtomicReference. startConfigAssignment fetches the file. onConfigLoaded parses it, sets the
 * bearer token and loads account info. requestConfirmation then waits for confirmAssignment, which
 * runs DeviceAssignmentModel, and the forwarders route each result to onAssignmentSuccess or
 * onAssignmentFailed. Both end states return to NotRunning, drop the shared instance in
 * DeviceAssignmentManager and notify the listener on the main executor.
 */
package app.resources;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixnevan.teamviewerlib.statistics.AndroidHostStatistics;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public class DeviceAssignmentByConfig {
  /**
   * Read into a local before each use, so the null check and the posted task see the same
   * listener.
   */
  private DeviceAssignmentListener listener;
  /**
   * Group name parsed from the configuration, used as the target group of the Web API assignment.
   */
  private String configId;
  private String configName = "";
  /**
   * compareAndSet guards both entry points: start works only from NotRunning and confirm only from
   * UserConfirmationPending.
   */
  private AtomicReference<AssignmentState> state = new AtomicReference<>(AssignmentState.NotRunning);
  private String accountName = "";
  /**
   * Email from the account lookup. It is written to encrypted preferences on success and then
   * cleared.
   */
  private String managerEmail = "";

  private final ConfigCallback configLoadCallback = new ConfigLoadForwarder(this);
  private final AccountInfoListener accountInfoListener = new AccountInfoForwarder(this);
  private final AssignmentCallback assignmentListener = new AssignmentForwarder(this);

  /**
   * Shared across steps: onConfigLoaded sets its token, and the same client then serves the
   * account lookup and the assignment.
   */
  private final WebApiClient webApiClient;

  DeviceAssignmentByConfig() {
    this.webApiClient = new WebApiClient();
  }

  public AssignmentState getState() {
    return state.get();
  }

  public String getAccountName() {
    return accountName;
  }

  public String getManagerEmail() {
    return managerEmail;
  }

  public void setListener(DeviceAssignmentListener listener) {
    this.listener = listener;
  }

  /**
   * Returns false with no side effects when a run is already active. The fetch result comes back
   * through configLoadCallback into onConfigLoaded.
   */
  public boolean startConfigAssignment(Context context, String configName) {
    if (state.compareAndSet(AssignmentState.NotRunning, AssignmentState.RetrievingConfig)) {
      this.configName = configName;
      ConfigFetcher fetcher =
          new ConfigFetcher(configName, context.getApplicationContext().getFilesDir().getAbsolutePath());
      fetcher.setCallback(configLoadCallback);
      Log2.info("AssignDeviceByConfig", "Start loading configuration");
      fetcher.load();
      return true;
    } else {
      Log2.error("AssignDeviceByConfig", "Cannot start assignment, already running");
      return false;
    }
  }

  /**
   * Acts only while UserConfirmationPending. Any other state is logged and ignored, so a repeated
   * call does nothing. The state moves to AssigningDevice even on denial, and onAssignmentFailed
   * then resets it to NotRunning.
   */
  public void confirmAssignment(boolean confirmed) {
    if (state.compareAndSet(AssignmentState.UserConfirmationPending, AssignmentState.AssigningDevice)) {
      if (confirmed) {
        Log2.info("AssignDeviceByConfig", "Start device assignment");
        DeviceAssignmentModel assignmentModel = new DeviceAssignmentModel(webApiClient);
        assignmentModel.startAssignment(configId, assignmentListener);
      } else {
        Log2.info("AssignDeviceByConfig", "Assignment was denied");
        onAssignmentFailed(AssignmentError.UserDenied);
      }
    } else {
      Log2.error("AssignDeviceByConfig", "Invalid internal state for user confirmation");
    }
  }

  /**
   * A non-Success result or an unparsable file ends the run with LoadingConfigFailed.
   */
  void onConfigLoaded(ConfigLoadResult result, String configPath) {
    if (ConfigLoadResult.Success.equals(result)) {
      Log2.info("AssignDeviceByConfig", "Successfully loaded configuration");
      final PartnerGroupInfo partnerInfo = parseConfig(configPath);
      if (partnerInfo == null) {
        Log2.error("AssignDeviceByConfig", "Parsing configuration failed");
        onAssignmentFailed(AssignmentError.LoadingConfigFailed);
      } else {
        configId = partnerInfo.groupName;
        // The token is set before the account request, because WebApiClient adds the Authorization
        // header only once it is set.
        webApiClient.setAccessToken(partnerInfo.token);
        AccountInfoLoader loader = new AccountInfoLoader(webApiClient);
        loader.loadAccountInfo(accountInfoListener);
      }
    } else {
      Log2.error("AssignDeviceByConfig",
          "Loading configuration failed with error " + result.name());
      onAssignmentFailed(AssignmentError.LoadingConfigFailed);
    }
  }

  /**
   * Sets UserConfirmationPending unconditionally. With no listener, nobody is asked, and the run
   * waits for an outside confirmAssignment call.
   */
  void requestConfirmation(final String accountName, final String managerEmail) {
    state.set(AssignmentState.UserConfirmationPending);
    this.accountName = accountName;
    this.managerEmail = managerEmail;

    final DeviceAssignmentListener currentListener = listener;
    if (currentListener != null) {
      TaskExecutor.MAIN.submit(new ConfirmationNotifier(this, currentListener, accountName, managerEmail));
    }
  }

  /**
   * The state and the shared instance are reset first. After that the assignment type is committed
   * synchronously, the statistics are reported, and the manager email moves into encrypted
   * storage.
   */
  final void onAssignmentSuccess() {
    Log2.info("AssignDeviceByConfig", "Assignment was successful");
    state.set(AssignmentState.NotRunning);
    DeviceAssignmentManager.reset();
    PreferenceHolder.getSharedPreferences().edit()
        .putInt("HOST_ASSIGNMENT_TYPE",
            AssignmentType.CustomConfiguration.getValue())
        .commit();
    AndroidHostStatistics.reportAssignmentStatistics(AssignmentType.CustomConfiguration.getValue(),
        managerEmail, configName);

    // The email is stored only when non-empty, and the field is then cleared, so getManagerEmail
    // returns an empty string after success.
    if (!HelperFunctions.isNullOrEmpty(managerEmail)) {
      EncryptedPreferences.getInstance().putString("HOST_MANAGER_EMAIL",
          managerEmail);
      managerEmail = "";
    }

    EcoModeHelper.applyDefaultEcoMode();

    final DeviceAssignmentListener currentListener = listener;
    if (currentListener != null) {
      TaskExecutor.MAIN.submit(new SuccessNotifier(this, currentListener));
    }
  }

  /**
   * Common exit for every error path. Because the shared instance is dropped, the next getInstance
   * returns a fresh object.
   */
  void onAssignmentFailed(final AssignmentError error) {
    Log2.error("AssignDeviceByConfig", "Assignment failed: " + error.name());
    state.set(AssignmentState.NotRunning);
    DeviceAssignmentManager.reset();

    final DeviceAssignmentListener currentListener = listener;
    if (currentListener != null) {
      TaskExecutor.MAIN.submit(new FailureNotifier(this, currentListener, error));
    }
  }

  /**
   * Reads TeamViewer.json from the fetched directory and returns its partnerList. It returns null
   * when Gson yields null, as for empty input, or when parsing throws JsonParseException.
   */
  private PartnerGroupInfo parseConfig(String coinfigPath) {
    try {
      String configStr = HelperFunctions.readFileToString(coinfigPath + File.separator +
          "TeamViewer.json");
      final PartnerListResponse response = new Gson().fromJson(configStr, PartnerListResponse.class);
      if (response != null) {
        return response.partnerList;
      } else {
        Log2.error("AssignDeviceByConfig", "Invalid json input for custom configuration.");
      }
    } catch (JsonParseException e) {
      Log2.error("AssignDeviceByConfig", "Invalid json object for custom configuration.");
    }
    return null;
  }
}
