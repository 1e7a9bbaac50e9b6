package app.resources;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Checks, through reflection, whether signature features on the PackageManager are present.
 */
public class MotorolaMethodHelper
{
  public static boolean isAvailable(Context context)
  {
    // All conditions are required: a Motorola device, SDK 24 or later, the method found, and
    // signature enabled.
    boolean managedByMoto = "motorola".equals(Build.MANUFACTURER.toLowerCase());
    //Check for android version Nougat or later
    //Check for availability of the method to get signature enabled
    if (managedByMoto && (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.N) && (null != SignatureMethodsProvider.getSignatureEnabledMethod()) && isSignatureEnabled(context))
    {
      Log2.info("MotorolaMethodHelper", "Method available");
      return true;
    }
    return false;
  }

  /**
   * Returns false when the method is missing or the call fails.
   */
  private static boolean isSignatureEnabled(Context context)
  {
    boolean isEnabled = false;

    try
    {
      Method method = SignatureMethodsProvider.getSignatureEnabledMethod();
      if (method != null)
      {
        // The result is unboxed, so a null return would throw.
        isEnabled = (Boolean) (method.invoke(context.getPackageManager(), context.getPackageName()));
      }
    }
    catch (IllegalAccessException e)
    {
      Log2.error("MotorolaMethodHelper", "Signature enabled check failed: IllegalAccessException " + e.getMessage());
    }
    catch (InvocationTargetException e)
    {
      Log2.error("MotorolaMethodHelper", "Signature enabled check failed: InvocationTargetException " + e.getMessage());
    }

    return isEnabled;
  }

  /**
   * Returns false when the consent method is missing or its call fails.
   */
  public static boolean hasSignatureConsent(Context context)
  {
    boolean hasSigConsent = false;

    try
    {
      Method method = SignatureMethodsProvider.getSignatureConsentMethod();
      if (method != null)
      {
        hasSigConsent = (Boolean) (method.invoke(context.getPackageManager(), context.getPackageName()));
      }
    }
    catch (IllegalAccessException e)
    {
      Log2.error("MotorolaMethodHelper", "Signature consent check failed: IllegalAccessException " + e.getMessage());
    }
    catch (InvocationTargetException e)
    {
      Log2.error("MotorolaMethodHelper", "Signature consent check failed: InvocationTargetException " + e.getMessage());
    }
    return hasSigConsent;
  }
}
