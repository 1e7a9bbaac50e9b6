// Stands in for the Samsung Knox SDK's licence manager (android.app.enterprise.license), which
// exists only on Knox devices and checks the key with the vendor's licence server. That server
// cannot be reached here, and the stand-in grants no licence: every activation is refused, and
// the refusal arrives as the SDK's licence status broadcast, as a real answer would.
package android.app.enterprise.license;

import android.content.Context;
import android.content.Intent;

public class EnterpriseLicenseManager
{
	public static final String ACTION_LICENSE_STATUS = "edm.intent.action.license.status";
	public static final String EXTRA_LICENSE_STATUS = "edm.intent.extra.license.status";
	public static final String EXTRA_LICENSE_ERROR_CODE = "edm.intent.extra.license.errorcode";
	public static final String EXTRA_LICENSE_PERM_GROUP = "edm.intent.extra.license.perm_group";

	/** Status value of a refused activation; only "success" grants the licence. */
	public static final String STATUS_FAIL = "fail";

	/** No key was given. */
	public static final int ERROR_NULL_PARAMS = 101;
	/** The key was not accepted. */
	public static final int ERROR_INVALID_LICENSE = 201;

	private final Context context;

	private EnterpriseLicenseManager(Context context)
	{
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public static EnterpriseLicenseManager getInstance(Context context)
	{
		return new EnterpriseLicenseManager(context);
	}

	/** Asks for activation of the key for the calling package; the answer comes as a broadcast. */
	public void activateLicense(String licenseKey)
	{
		activateLicense(licenseKey, context.getPackageName());
	}

	/** Asks for activation of the key for the given package; the answer comes as a broadcast. */
	public void activateLicense(String licenseKey, String packageName)
	{
		int errorCode = (licenseKey == null || licenseKey.isEmpty()) ? ERROR_NULL_PARAMS : ERROR_INVALID_LICENSE;
		Intent status = new Intent(ACTION_LICENSE_STATUS);
		status.setPackage(packageName != null ? packageName : context.getPackageName());
		status.putExtra(EXTRA_LICENSE_STATUS, STATUS_FAIL);
		status.putExtra(EXTRA_LICENSE_ERROR_CODE, errorCode);
		context.sendBroadcast(status);
	}
}
