package app.resources;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixnevan.teamviewerlib.settings.Settings;

/**
 * Builds ACTION_SEND intents that attach a zipped log archive for sending by mail.
 */
public class MailHelper {

	/**
	 * create an intent with the mail app to send an event log.
	 * The log files are packed into a zip archive that is attached to the mail.
	 *
	 * @param context context will be used to create the zip archive
	 */
	public static Intent createEventLogMailIntent(Context context, String receiverAdress, String emailSubject, String message) {
		Log2.info("MailHelper", "Create event log mail intent.");

		// create and publish zip archive
		final String zipName = "files.zip";
		// The zip is created before the intent, so the archive reflects the logs at the moment
		// this is called.
		Uri logUri = FileManager.createAndPublishLogFilesZip(context, zipName);
		return MailHelper.createEventLogMailIntentForUri(context, receiverAdress, emailSubject, message, logUri);
	}

	public static Intent createEventLogMailIntentForUri(Context context, String receiverAdress, String emailSubject, String message, Uri uri) {
		Log2.info("MailHelper", "Create event log mail intent for uri: " + uri);
		return MailHelper.createMailIntent(context, emailSubject, message, uri, receiverAdress);
	}

	/**
	 * Creates an intent to send a crash log
	 *
	 * @param context
	 * @return intent
	 */
	public static Intent createCrashLogMailIntent(Context context) {
		Log2.info("MailHelper", "Create crash log mail intent.");
		// The settings id and the version name go into the subject so a received crash report can
		// be matched to its device and build.
		String id = String.valueOf(Settings.getInstance().getId());

		// build str for main text field
		String receiverAdress = context.getString(StringIds3.tv_options_CrashLogDefaultReceiver);
		String emailSubject = context.getString(StringIds3.tv_options_CrashLogDefaultSubject) + " (" + id + ") " + "Build: " + ProductFlags.getVersionName();
		String message = context.getString(StringIds3.tv_options_CrashLogDefaultText);
		// create and publish zip archive
		final String zipName = "crashlog.zip";
		Uri crashUri = FileManager.createAndPublishLogFilesZip(context, zipName);
		return MailHelper.createMailIntent(context, emailSubject, message, crashUri, receiverAdress);
	}


	/**
	 * Creates an email intent with attached zip file
	 *
	 * @param context         context
	 * @param subject         subject
	 * @param text            text
	 * @param attachmentsUri  uri of the attachment
	 * @param receiverAdresse receiver email address (receiver)
	 * @return intent
	 */
	private static Intent createMailIntent(Context context, String subject, String text, Uri attachmentsUri, String... receiverAdresse) {
		// text/plain keeps generic share targets eligible even though a zip is attached through
		// EXTRA_STREAM.
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");

		// EXTRA_EMAIL expects a String array, which the varargs parameter already is.
		if (receiverAdresse.length > 0) {
			emailIntent.putExtra(Intent.EXTRA_EMAIL, receiverAdresse);
		}

		// subject
		if (!HelperFunctions.isNullOrEmpty(subject)) {
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		}

		// text from main view
		if (!HelperFunctions.isNullOrEmpty(text)) {
			emailIntent.putExtra(Intent.EXTRA_TEXT, text);
		}

		// Read permission is granted before the URI is attached, so the receiving mail app can
		// open the archive.
		if (attachmentsUri != null) {
			// set log URI to send
			FileManager.grantUriPermissionToIntentActivities(context, emailIntent, attachmentsUri);
			emailIntent.putExtra(Intent.EXTRA_STREAM, attachmentsUri);
		}

		return emailIntent;
	}
}
