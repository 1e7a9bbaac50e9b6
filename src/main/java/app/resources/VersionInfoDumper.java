/*
 * Gathers app settings, version and device build details into one HTML-styled string and writes it
 * to the info log in a single call. Nothing is returned or stored; the text exists only in that
 * log entry.
 */
package app.resources;

import android.os.Build;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VersionInfoDumper {
  public static void logVersionInfo() {
    Settings settings = Settings.getInstance();
    String tvVersion = String.valueOf(settings.getTvVersion());
    String license = String.valueOf(settings.getLicense());
    String locale = Settings.getLocale();
    int versionNumber = 7847;
    String arch = Settings.getArch();
    String abis = Settings.getAbis();
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("", Locale.US);
    // Start time and build time go through the same formatter, so both use the same pattern and
    // Locale.US.
    String startTime = dateTimeFormat.format(settings.getStartTime());
    String buildTime = dateTimeFormat.format(new Date(Build.TIME));

    StringBuilder versionInfo = new StringBuilder();
    // Line breaks and a blue span are added as HTML, so the text is meant for an HTML viewer
    // rather than a plain log.
    versionInfo.append("<br /><br /><br /><span style=\"color:rgb(0,0,240)\">");
    versionInfo.append("  Exampleapp start: ").append(startTime).append("");
    // The product version name is followed by the build number in parentheses.
    versionInfo.append("  Version: ").append(ProductFlags.getVersionName()).append("(").append(versionNumber).append(")").append("");
    versionInfo.append("").append(tvVersion).append("");
    versionInfo.append("  License: ").append(license).append("");
    versionInfo.append("").append(locale).append("");
    versionInfo.append("  Arch:    ").append(arch).append("");
    versionInfo.append("  Abis:    ").append(abis).append("");
    versionInfo.append("");

    versionInfo.append("  Device:  <br />");
    // If reading any Build field throws, the stack trace is printed and the text gathered up to
    // that point is still logged.
    try {
      versionInfo.append("  Model:\t  ").append(Build.MODEL).append("");
      versionInfo.append("  Release:  ").append(Build.VERSION.RELEASE).append("");
      versionInfo.append("  Board:\t  ").append(Build.BOARD).append("");
      versionInfo.append("  Brand:\t  ").append(Build.BRAND).append("");
      versionInfo.append("  Device:\t  ").append(Build.DEVICE).append("");
      versionInfo.append("  Display:\t  ").append(Build.DISPLAY).append("");
      versionInfo.append("  Fingerprint:").append(Build.FINGERPRINT).append("");
      versionInfo.append("  Host:\t      ").append(Build.HOST).append("");
      versionInfo.append("").append(Build.ID).append("");
      versionInfo.append("  Product:\t  ").append(Build.PRODUCT).append("");
      versionInfo.append("  Tags:\t      ").append(Build.TAGS).append("");
      versionInfo.append("  Time:\t      ").append(buildTime).append("");
      versionInfo.append("  Type:\t      ").append(Build.TYPE).append("");
    } catch (Exception e) {
      e.printStackTrace();
    }
    Log2.info("VersionInfo:", versionInfo + "");
  }

}
