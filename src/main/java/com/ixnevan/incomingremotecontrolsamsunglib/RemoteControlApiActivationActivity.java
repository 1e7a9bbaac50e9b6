/*
 * Drives Samsung Knox license activation in a screen that Back and outside touches cannot close.
 * onCreate takes the result receiver from saved state or the launch intent, listens for the
 * license status broadcast and starts fetching an API key. The key callbacks post tasks to the
 * main executor instead of acting directly. startActivation shows an explanation dialog, and
 * before KitKat it first requires the SamsungKnoxAdmin device admin. finishActivation sends the
 * boolean outcome to the receiver, then either shows a failure dialog or closes the screen.
 */
package com.ixnevan.incomingremotecontrolsamsunglib;

import android.app.admin.DevicePolicyManager;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

import app.resources.ActivityTracker;
import app.resources.Log2;
import app.resources.AddonConfigHolder;
import app.resources.ApiKeyFetcher;
import app.resources.KeyCallback;
import app.resources.LayoutResources2;
import app.resources.StringResourceIds2;
import app.resources.ActivityStepSuccess;
import app.resources.ActivityStepFailure;
import app.resources.ActivityFinishStep;
import app.resources.LicenseStatusReceiver;
import app.resources.ApiKeySuccessTask;
import app.resources.ApiKeyFailureTask;
import app.resources.SamsungKnoxHelper;
import app.resources.DialogUtilsHolder;
import app.resources.DialogController;
import app.resources.DialogEventListener;
import app.resources.DialogUtils;
import app.resources.TaskExecutor;
import android.support.v4.app.FragmentActivity;

public class RemoteControlApiActivationActivity extends FragmentActivity
  implements KeyCallback
{
  /**
   * Set by requestKey and cleared by onPause after cancelling; a non-null value in onPause is what
   * marks a fetch for restart.
   */
  private ApiKeyFetcher keyFetcher;
  /**
   * Set when onPause cancels a fetch; onResume consumes it, and onSaveInstanceState persists it so
   * a recreated activity restarts the fetch in onCreate.
   */
  private boolean restartKeyFetch = false;
  /**
   * Key handed to EnterpriseLicenseManager in activateLicense2; replaced through storeApiKey.
   */
  private String apiKey = "";
  /**
   * Null when the launcher supplied no callback, in which case sendResult does nothing.
   */
  private ResultReceiver resultReceiver;
  /**
   * The strings passed to addDialogEvent3 repeat these field names exactly; keep them in step if a
   * field is renamed.
   */
  public final DialogEventListener m_ActivationExplanationListenerPositive = new ActivityStepSuccess(this);
  public final DialogEventListener m_ActivationExplanationListenerNegative = new ActivityStepFailure(this);
  public final DialogEventListener m_ActivationFailedListener = new ActivityFinishStep(this);
  /**
   * Registered in onCreate and unregistered in onDestroy, so it hears license status broadcasts
   * only while the activity exists.
   */
  private final BroadcastReceiver licenseStatusReceiver = new LicenseStatusReceiver(this);
  
  // Accessors for the listener, receiver and task classes.
  public static String storeApiKey(RemoteControlApiActivationActivity paramActivity, String paramString)
  {
    paramActivity.apiKey = paramString;
    return paramString;
  }
  
  public static ApiKeyFetcher storeKeyFetcher(RemoteControlApiActivationActivity paramActivity, ApiKeyFetcher paramApiKeyFetcher)
  {
    paramActivity.keyFetcher = paramApiKeyFetcher;
    return paramApiKeyFetcher;
  }
  
  public static void startActivationFrom(RemoteControlApiActivationActivity paramActivity)
  {
    paramActivity.startActivation();
  }
  
  public static void activateLicenseFrom(RemoteControlApiActivationActivity paramActivity, boolean paramBoolean)
  {
    paramActivity.activateLicense2(paramBoolean);
  }
  
  public static void finishActivationFrom(RemoteControlApiActivationActivity paramActivity, boolean paramBoolean1, boolean paramBoolean2)
  {
    paramActivity.finishActivation(paramBoolean1, paramBoolean2);
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(LayoutResources2.activity_remote_control_api_activation);
    // Together with the empty onBackPressed, touches outside and Back cannot close the screen; in
    // this class only finishActivation calls finish().
    setFinishOnTouchOutside(false);
    // Saved state takes precedence, so a recreated activity keeps reporting to the receiver
    // written in onSaveInstanceState.
    if (paramBundle != null) {
      this.resultReceiver = ((ResultReceiver)paramBundle.getParcelable("com.ixnevan.extra.samsung.activation_result_receiver"));
    } else {
      this.resultReceiver = ((ResultReceiver)getIntent().getParcelableExtra("com.ixnevan.extra.samsung.activation_result_receiver"));
    }
    registerReceiver(this.licenseStatusReceiver, new IntentFilter("edm.intent.action.license.status"));
    // A fresh launch always fetches; after recreation the fetch restarts only if
    // onSaveInstanceState flagged a cancelled one.
    if ((paramBundle == null) || (paramBundle.getBoolean("com.ixnevan.bundle.restart_apikey_fetcher")))
    {
      startKeyFetch();
    }
  }
  
  @Override
  protected void onStart()
  {
    super.onStart();
    ActivityTracker.getInstance().onActivityStarted(this);
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    ActivityTracker.getInstance().onActivityResumed(this);
    // The flag is cleared before restarting so a later resume does not start a second fetch.
    if (this.restartKeyFetch)
    {
      this.restartKeyFetch = false;
      startKeyFetch();
    }
  }
  
  @Override
  protected void onPause()
  {
    super.onPause();
    // A null fetcher means nothing to cancel, so the restart flag is left as it was.
    if (this.keyFetcher != null)
    {
      Log2.info("RemoteControlApiActivationActivity", "Cancelling key fetching.");
      this.restartKeyFetch = true;
      this.keyFetcher.cancel();
      this.keyFetcher = null;
    }
  }
  
  @Override
  protected void onStop()
  {
    super.onStop();
    ActivityTracker.getInstance().onActivityStopped(this);
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Pairs with registerReceiver in onCreate; leaving it out would leak the registered receiver.
    unregisterReceiver(this.licenseStatusReceiver);
  }
  
  @Override
  protected void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    if (this.restartKeyFetch)
    {
      Log2.info("RemoteControlApiActivationActivity", "Key fetching will be restarted.");
      paramBundle.putBoolean("com.ixnevan.bundle.restart_apikey_fetcher", true);
    }
    // Written every time so the receiver survives recreation; onCreate reads it back under the
    // same key.
    paramBundle.putParcelable("com.ixnevan.extra.samsung.activation_result_receiver", this.resultReceiver);
  }
  
  @Override
  public void onBackPressed() {}
  
  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Request code 1 is the one used by requestDeviceAdminActivation, and -1 is
    // Activity.RESULT_OK, so only an approved admin prompt counts as success.
    if (paramInt1 == 1)
    {
      handleAdminResult(paramInt2 == -1);
    }
  }
  

private void startKeyFetch()
  {
    requestKey();
  }

  private void requestKey()
  {
    Log2.info("RemoteControlApiActivationActivity", "Requesting key.");
    this.keyFetcher = new ApiKeyFetcher(AddonConfigHolder.getAddonConfig());
    this.keyFetcher.requestApiKey(this);
  }

  private void startActivation()
  {
    // From KitKat on the license is requested without device admin; earlier versions need the
    // SamsungKnoxAdmin receiver active first.
    if (SamsungKnoxHelper.isKitKatOrLater())
    {
      Log2.info("RemoteControlApiActivationActivity", "Requesting license activation (non-admin).");
      requestLicenseActivation();
    }
    else
    {
      ComponentName localComponentName = new ComponentName(this, SamsungKnoxAdmin.class);
      // "device_policy" is the value of Context.DEVICE_POLICY_SERVICE.
      DevicePolicyManager localDevicePolicyManager = (DevicePolicyManager)getSystemService("device_policy");
      if (localDevicePolicyManager != null)
      {
        if (!localDevicePolicyManager.isAdminActive(localComponentName)) {
          requestDeviceAdminActivation(localComponentName);
        }
        else {
          requestLicenseActivation();
        }
      }
      else
      {
        Log2.error("RemoteControlApiActivationActivity", "Cannot start activation: DevicePolicy Manager not found");
        // With the second argument true this sends false to the receiver and shows the failure
        // dialog instead of finishing.
        finishActivation(false, true);
      }
    }
  }

  private void requestDeviceAdminActivation(ComponentName paramComponentName)
  {
    Log2.info("RemoteControlApiActivationActivity", "Requesting device admin activation.");
    Intent localIntent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
    localIntent.putExtra("android.app.extra.DEVICE_ADMIN", paramComponentName);
    // The user's answer comes back through onActivityResult with request code 1.
    startActivityForResult(localIntent, 1);
  }

  private void handleAdminResult(boolean paramBoolean)
  {
    if (paramBoolean)
    {
      Log2.info("RemoteControlApiActivationActivity", "Requesting license activation (admin).");
      requestLicenseActivation();
    }
    else
    {
      Log2.error("RemoteControlApiActivationActivity", "Device admin not enabled.");
      finishActivation(false, true);
    }
  }

  /**
   * Every route to license activation starts with the explanation dialog; the
   * EnterpriseLicenseManager call itself happens later in activateLicense2.
   */
  private void requestLicenseActivation()
  {
    showExplanationDialog();
  }

  private void showExplanationDialog()
  {
    DialogUtils localDialogUtils = DialogUtilsHolder.getInstance();
    DialogController localDialogController = localDialogUtils.getDialog();
    // Not cancelable, so the dialog ends only through its positive or negative button.
    localDialogController.setCancelable(false);
    localDialogController.setTitle(getString(StringResourceIds2.tv_samsungknox_explanation_dialog_title));
    localDialogController.setMessage(getString(StringResourceIds2.tv_samsungknox_explanation_dialog_message));
    localDialogController.setPositiveRes(StringResourceIds2.tv_samsungknox_explanation_dialog_positive);
    localDialogController.setNegativeRes(StringResourceIds2.tv_cancel);
    localDialogUtils.addDialogEvent3(this, new TVDialogListenerMetaData("m_ActivationExplanationListenerPositive", localDialogController.getDialogId(), TVDialogListenerMetaData.Button.Positive));
    localDialogUtils.addDialogEvent3(this, new TVDialogListenerMetaData("m_ActivationExplanationListenerNegative", localDialogController.getDialogId(), TVDialogListenerMetaData.Button.Negative));
    localDialogController.show(this);
  }

  /**
   * When the flag is true the package name is passed along with the key; otherwise the key-only
   * overload is used. No result is read here.
   */
  private void activateLicense2(boolean paramBoolean)
  {
    if (paramBoolean)
    {
      EnterpriseLicenseManager.getInstance(this).activateLicense(this.apiKey, getPackageName());
    }
    else
    {
      EnterpriseLicenseManager.getInstance(this).activateLicense(this.apiKey);
    }
  }

  /**
   * The first flag is the outcome sent to the receiver, the second asks for the failure dialog
   * when that outcome is false. For example (false, true) reports false and keeps the screen open
   * with the dialog, while (false, false) or (true, either) reports and finishes at once.
   */
  private void finishActivation(boolean paramBoolean1, boolean paramBoolean2)
  {
    Log2.info("RemoteControlApiActivationActivity", "Activation finished with result " + paramBoolean1);
    sendResult(paramBoolean1);
    if ((!paramBoolean1) && (paramBoolean2)) {
      showActivationFailedDialog();
    }
    else {
      finish();
    }
  }

  private void sendResult(boolean paramBoolean)
  {
    if (this.resultReceiver != null)
    {
      Bundle localBundle = new Bundle();
      localBundle.putBoolean("com.ixnevan.extra.samsung.activation_result", paramBoolean);
      // The result code is always 0; ActivationResultReceiver reads only the boolean extra.
      this.resultReceiver.send(0, localBundle);
    }
  }

  private void showActivationFailedDialog()
  {
    DialogUtils localDialogUtils = DialogUtilsHolder.getInstance();
    DialogController localDialogController = localDialogUtils.getDialog();
    localDialogController.setCancelable(false);
    localDialogController.setTitle(getString(StringResourceIds2.tv_samsungknox_activation_failed_title));
    localDialogController.setMessage(getString(StringResourceIds2.tv_samsungknox_activation_failed_message));
    localDialogController.setPositiveRes(StringResourceIds2.tv_samsungknox_activation_failed_positive);
    // The dialog has a single button, tied to m_ActivationFailedListener by its field name.
    localDialogUtils.addDialogEvent3(this, new TVDialogListenerMetaData("m_ActivationFailedListener", localDialogController.getDialogId(), TVDialogListenerMetaData.Button.Positive));
    localDialogController.show(this);
  }

  @Override
  public void onKeyReceived(String paramString)
  {
    // ApiKeySuccessTask gets this activity and the key and runs on the main executor.
    TaskExecutor.MAIN.submit(new ApiKeySuccessTask(this, paramString));
  }

  @Override
  public void onFailure()
  {
    // ApiKeyFailureTask likewise runs on the main executor.
    TaskExecutor.MAIN.submit(new ApiKeyFailureTask(this));
  }
}
