package app.resources;

import android.content.pm.PackageManager;

import java.lang.reflect.Method;

/**
 * Looks up the optional PackageManager methods once, when the class loads.
 */
class SignatureMethodsProvider
{
  private static Method signatureEnabledMethod;
  private static Method signatureConsentMethod;

  static
  {
    try
    {
      // If the first lookup fails, the second is never tried, so both stay null.
      signatureEnabledMethod = PackageManager.class.getMethod("getSignatureEnabled", String.class);
      signatureConsentMethod = PackageManager.class.getMethod("getSignatureConsent", String.class);
    }
    catch (NoSuchMethodException e)
    {
      Log2.error("SignatureMethodsProvider", "GetSignatureConsent method not found!");
    }
  }

  static Method getSignatureEnabledMethod()
  {
    return signatureEnabledMethod;
  }

  static Method getSignatureConsentMethod()
  {
    return signatureConsentMethod;
  }
}
