package app.resources;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Finds the add-on app that belongs to this device and checks it: installed, at least the minimum
 * version of its entry, and signed with one of the entry's certificates. Also builds the store link
 * of an add-on.
 */
public final class AddonInfoHelper
{
    private static final String TAG = "AddonInfoHelper";
    private static final String STORE_URL_PREFIX = "market://details?id=";

    private AddonInfoHelper()
    {
    }

    /**
     * The add-on for this device: an installed add-on package (the entry whose certificate the
     * package carries, when several entries share a package name), otherwise the entry that
     * matches the device's manufacturer (and model, where the entry names one). Null when no
     * add-on exists for this device.
     */
    public static AddonInfo getInstalledAddon()
    {
        final Context context = ContextUtils.getContext();
        if (context == null)
        {
            Log2.error(TAG, "getInstalledAddon(): no context");
            return null;
        }

        AddonInfo installedUnsigned = null;
        for (AddonInfo info : AddonInfo.values())
        {
            if (getPackageInfo(context, info.getPackageName(), 0) != null)
            {
                if (verifySignature(info))
                {
                    return info;
                }
                if (installedUnsigned == null)
                {
                    installedUnsigned = info;
                }
            }
        }
        if (installedUnsigned != null)
        {
            return installedUnsigned;
        }
        return findAddonForDevice(Build.MANUFACTURER, Build.MODEL);
    }

    /**
     * True if the add-on's package is installed on this device.
     */
    public static boolean isAddonInstalled(AddonInfo info)
    {
        final Context context = ContextUtils.getContext();
        return info != null && context != null && getPackageInfo(context, info.getPackageName(), 0) != null;
    }

    /**
     * True if the installed add-on's version is at least the entry's minimum version. False when
     * the add-on is not installed.
     */
    public static boolean verifyAddonMinVersion(AddonInfo info)
    {
        final Context context = ContextUtils.getContext();
        if (info == null || context == null)
        {
            return false;
        }
        final PackageInfo packageInfo = getPackageInfo(context, info.getPackageName(), 0);
        if (packageInfo == null || packageInfo.versionName == null)
        {
            return false;
        }
        final int[] installed = HelperFunctions.parseVersionParts(packageInfo.versionName);
        final int[] required = HelperFunctions.parseVersionParts(info.getVersionName());
        for (int i = 0; i < installed.length; i++)
        {
            if (installed[i] != required[i])
            {
                final boolean newer = installed[i] > required[i];
                if (!newer)
                {
                    Log2.info(TAG, "add-on " + info.getPackageName() + " " + packageInfo.versionName + " is older than " + info.getVersionName());
                }
                return newer;
            }
        }
        return true;
    }

    /**
     * True if the installed add-on is signed with a certificate whose SHA-256 hash is one of the
     * entry's hashes.
     */
    @SuppressWarnings("deprecation")
    public static boolean verifySignature(AddonInfo info)
    {
        final Context context = ContextUtils.getContext();
        if (info == null || context == null)
        {
            return false;
        }
        final PackageInfo packageInfo = getPackageInfo(context, info.getPackageName(), PackageManager.GET_SIGNATURES);
        if (packageInfo == null || packageInfo.signatures == null)
        {
            return false;
        }
        for (Signature signature : packageInfo.signatures)
        {
            final String hash = sha256Hex(signature.toByteArray());
            if (hash != null && (hash.equalsIgnoreCase(info.getSignatureHash()) || hash.equalsIgnoreCase(info.getAltSignatureHash())))
            {
                return true;
            }
        }
        Log2.warning(TAG, "add-on " + info.getPackageName() + " has an unknown signature");
        return false;
    }

    /**
     * The store link of the add-on, or null without an add-on.
     */
    public static String getPlayStoreMessage(AddonInfo info)
    {
        if (info == null)
        {
            return null;
        }
        return STORE_URL_PREFIX + info.getPackageName();
    }

    /**
     * The entry matching manufacturer and model. An entry is named by the last part of its package
     * name: the manufacturer alone ("lg"), the manufacturer and a model ("medionP9514"), or the
     * manufacturer and a variant letter or number ("alcatelb"); a maker may report a longer form
     * of the name ("lge" for "lg"). A model match beats the plain
     * manufacturer, which beats a variant; among equals the first entry wins. The platform
     * add-ons ("aosp...") belong to no manufacturer and are found only when installed.
     */
    static AddonInfo findAddonForDevice(String manufacturer, String model)
    {
        final String maker = normalize(manufacturer);
        final String device = normalize(model);
        if (maker.isEmpty())
        {
            return null;
        }

        AddonInfo best = null;
        int bestScore = 0;
        for (AddonInfo info : AddonInfo.values())
        {
            final String name = normalize(getAddonName(info));
            if (name.startsWith("aosp"))
            {
                continue;
            }
            final int score;
            if (!name.startsWith(maker))
            {
                // the maker reports a longer form of the add-on's name ("lge" for "lg")
                if (name.length() < 2 || !maker.startsWith(name))
                {
                    continue;
                }
                score = 2;
            }
            else if (name.length() == maker.length())
            {
                score = 2;
            }
            else
            {
                final String rest = name.substring(maker.length());
                if (rest.length() > 1 && !device.isEmpty() && device.contains(rest))
                {
                    score = 3;
                }
                else if (rest.length() == 1 || rest.matches("[0-9]+"))
                {
                    score = 1;
                }
                else
                {
                    // a model of this manufacturer that is not this device
                    score = 0;
                }
            }
            if (score > bestScore)
            {
                best = info;
                bestScore = score;
            }
        }
        return best;
    }

    private static String getAddonName(AddonInfo info)
    {
        final String packageName = info.getPackageName();
        return packageName.substring(packageName.lastIndexOf('.') + 1);
    }

    private static String normalize(String value)
    {
        if (value == null)
        {
            return "";
        }
        return value.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    private static PackageInfo getPackageInfo(Context context, String packageName, int flags)
    {
        try
        {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return null;
        }
    }

    private static String sha256Hex(byte[] data)
    {
        try
        {
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            final StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest)
            {
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            return hex.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            Log2.error(TAG, "No SHA-256: " + e.getMessage());
            return null;
        }
    }
}
