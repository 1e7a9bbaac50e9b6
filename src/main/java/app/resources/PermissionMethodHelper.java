package app.resources;

import android.content.Context;
import android.os.Build;

public class PermissionMethodHelper
{
  public static boolean hasCapturePermissions(Context context)
  {
    // Capturing needs both injection and capture permissions.
    boolean hasInjectPermission = HelperFunctions.isPermissionGranted(context, "android.permission.INJECT_EVENTS");
    if(hasInjectPermission == true)
    {
      Log2.info("PermissionMethodHelper", "App has injection permission");
    }
    boolean hasCapturePermission;
    // KitKat and later use the video-output permissions. Older releases use the frame-buffer ones.
    if (isKitKatOrLater())
    {
      hasCapturePermission = HelperFunctions.isPermissionGranted(context, "android.permission.CAPTURE_VIDEO_OUTPUT") &&
          HelperFunctions.isPermissionGranted(context, "android.permission.CAPTURE_SECURE_VIDEO_OUTPUT");
    }
    else
    {
      hasCapturePermission = HelperFunctions.isPermissionGranted(context, "android.permission.READ_FRAME_BUFFER") &&
          HelperFunctions.isPermissionGranted(context, "android.permission.ACCESS_SURFACE_FLINGER");
    }
    if(hasCapturePermission == true)
    {
      Log2.info("PermissionMethodHelper", "App has screen capturing permissions");
    }
    return hasInjectPermission && hasCapturePermission;
  }

  static boolean isKitKatOrLater()
  {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  }
}
