package app.resources;

import com.lotus.connect.R;

import android.content.res.Resources;

/**
 * Container for any flags that differ between products, such as
 * {@link #isQuickSupport} or {@link #isScreenSharingSDK}. The version string
 * is built here, including the suffix string for the different editions.
 */
public class ProductFlags {
  /** Whether the build is the remote control product, read from resources. */
  public static final boolean isRemoteControl;
  /** Whether the build is the Blizz product, read from resources. */
  public static final boolean isBlizz;
  /** Whether the build is the QuickSupport product, read from resources. */
  public static final boolean isQuickSupport;
  /** Whether the build is the Screen Sharing SDK product, read from resources. */
  public static final boolean isScreenSharingSDK;
  /** Whether the build is the BlackBerry product, read from resources. */
  public static final boolean isBlackBerry;
  /** Whether the build is the host product, read from resources. */
  public static final boolean isHost;

  /** The version string for the current build (use #getVersionName() to retrieve the value). */
  private static final String versionString;

  static {
    Resources res = ContextUtils.getResources2();
    isRemoteControl = res.getBoolean(R.bool.tv_isRemoteControl);
    isBlizz = res.getBoolean(R.bool.tv_isBlizz);
    isQuickSupport = res.getBoolean(R.bool.tv_isQuickSupport);
    isScreenSharingSDK = res.getBoolean(R.bool.tv_isScreenSharingSDK);
    isBlackBerry = res.getBoolean(R.bool.tv_isBlackBerry);
    isHost = res.getBoolean(R.bool.tv_isHost);

    versionString = buildVersionName();
  }

  /**
   * Retrieves the edition string for the current build.
   * @return The edition as suffix if applicable, otherwise an empty string.
   */
  public static String getEditionSuffix() {
    if (isQuickSupport || isScreenSharingSDK)
      return "";
    else if (isHost)
      return "";
    else if (isRemoteControl)
      return "";
    else if (isBlizz)
      return "";
    return "";
  }

  /**
   * Returns the version string including the edition suffix.
   * @return The current product version.
   */
  public static String getVersionName() {
    return versionString;
  }

  /**
   * Builds the product version string and appends the edition suffix.
   * @return The version string.
   */
  private static String buildVersionName() {
    StringBuilder builder = new StringBuilder();
    int major = 13;
    int minor = 0;
    int fix = 7847;
    builder.append(major).append('.').append(minor).append('.').append(fix);

    String edition = getEditionSuffix();
    builder.append(" ").append(edition);
    return builder.toString();
  }

}
