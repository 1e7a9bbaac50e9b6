/*
 * Static lookups of device identity. The telephony device id is read only when the phone-state
 * permission is granted, and the hostname comes from native code. The manufacturer falls back to
 * the brand. On Samsung devices the serial number is read from a system property, and the build
 * serial is used when that fails.
 */
package com.ixnevan.teamviewerlib.helper;

import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

import app.resources.ContextUtils;
import app.resources.HelperFunctions;

public final class DeviceInfoHelper
{
  public static String getDeviceId()
  {
    String str = null;
    // Returns null when the permission is missing or the phone service is not a TelephonyManager.
    if (HelperFunctions.isPermissionGranted(ContextUtils.getContext(), "android.permission.READ_PHONE_STATE"))
    {
      Object localObject = ContextUtils.getSystemService2("phone");
      if ((localObject instanceof TelephonyManager))
        str = ((TelephonyManager)localObject).getDeviceId();
    }
    return str;
  }

  public static String getHostname()
  {
    return jniGetHostname();
  }

  public static String getManufacturer()
  {
    String str1 = Build.MANUFACTURER;
    // An empty manufacturer falls back to the brand; if both are null or empty, the result is
    // null.
    if (HelperFunctions.isNullOrEmpty(str1))
    {
      str1 = Build.BRAND;
      if (HelperFunctions.isNullOrEmpty(str1))
        str1 = null;
    }
    return str1;
  }

  public static String getModel()
  {
    return Build.MODEL;
  }

  public static String getSerial()
  {
    return Build.SERIAL;
  }

  public static String getSerialNumber()
  {
    // Only an exact lowercase match takes the system-property route.
    if ("samsung".equals(Build.MANUFACTURER))
      return resolveSerial(getSerial());
    return getSerial();
  }

  private static native String jniGetHostname();

  // Reads the radio serial number via SystemProperties, falling back to the given value
  private static String resolveSerial(String paramString)
  {
    try
    {
      // SystemProperties is reached by reflection; get(key, default) returns the default when the
      // key is unset.
      Class localClass = Class.forName("android.os.SystemProperties");
      Class[] arrayOfClass = new Class[2];
      arrayOfClass[0] = String.class;
      arrayOfClass[1] = String.class;
      Method localMethod = localClass.getMethod("get", arrayOfClass);
      String[] arrayOfString = new String[2];
      arrayOfString[0] = "ril.serialnumber";
      arrayOfString[1] = paramString;
      // Passing the class as receiver works because the invoked method is static.
      String str = (String)localMethod.invoke(localClass, arrayOfString);
      // A result equal to the eleven-zero string is rejected in favour of the passed value.
      boolean bool = "00000000000".equals(str);
      if (!bool)
        return str;
    }
    catch (Exception localException)
    {
    }
    // Reached after any reflection failure or a rejected value.
    return paramString;
  }
}
