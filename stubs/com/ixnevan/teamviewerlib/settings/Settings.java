// Stands in for the native core's settings store (the Java facade over the core's typed settings).
package com.ixnevan.teamviewerlib.settings;

import android.os.Build;

import com.ixnevan.teamviewerlib.NativeResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import app.resources.BooleanPairListener;
import app.resources.ByteArrayPairListener;
import app.resources.ConfigSetting;
import app.resources.IntPairListener;
import app.resources.LongPairListener;
import app.resources.SettingKey;
import app.resources.SettingScope;
import app.resources.StringPairListener;

/**
 * Typed values (boolean, int, long, String, byte[]) per scope and key, kept for the process (and in a
 * file once the core was given its directory), with listeners registered per scope and key that are
 * told of each change with the old and the new value. Also answers the identity values of this
 * installation, computed from the device and the build.
 */
public final class Settings {

    /** Version of the core build the app ships with. */
    static final int VERSION_MAJOR = 13;
    static final int VERSION_MINOR = 0;
    static final int VERSION_BUILD = 7847;

    private static final Settings instance = new Settings();

    private static final Date startTime = new Date();

    private final Map<String, Object> values = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private File storeFile;

    private Settings() {
    }

    public static Settings getInstance() {
        return instance;
    }

    // ---------------------------------------------------------------- listeners

    public void registerListener(BooleanPairListener listener, SettingScope scope, Enum<?> key) {
        addRegistration(listener, scope, key);
    }

    public void registerListener(IntPairListener listener, SettingScope scope, Enum<?> key) {
        addRegistration(listener, scope, key);
    }

    public void registerListener(LongPairListener listener, SettingScope scope, Enum<?> key) {
        addRegistration(listener, scope, key);
    }

    public void registerListener(StringPairListener listener, SettingScope scope, Enum<?> key) {
        addRegistration(listener, scope, key);
    }

    public void registerListener(ByteArrayPairListener listener, SettingScope scope, Enum<?> key) {
        addRegistration(listener, scope, key);
    }

    /** Removes the listener from every scope and key it was registered for. */
    public void unregisterListener(Object listener) {
        synchronized (this) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).listener == listener) {
                    registrations.remove(i);
                }
            }
        }
    }

    private void addRegistration(Object listener, SettingScope scope, Enum<?> key) {
        if (listener == null) {
            return;
        }
        String storeKey = storeKey(scope, key);
        synchronized (this) {
            for (Registration r : registrations) {
                if (r.listener == listener && r.storeKey.equals(storeKey)) {
                    return;
                }
            }
            registrations.add(new Registration(listener, storeKey));
        }
    }

    // ---------------------------------------------------------------- typed values

    public static void set(SettingScope scope, Enum<?> key, int value) {
        instance.put(scope, key, value);
    }

    public static void set(SettingScope scope, Enum<?> key, long value) {
        instance.put(scope, key, value);
    }

    public static void set(SettingScope scope, Enum<?> key, boolean value) {
        instance.put(scope, key, value);
    }

    public static void set(SettingScope scope, Enum<?> key, String value) {
        instance.put(scope, key, value);
    }

    public static void set(SettingScope scope, Enum<?> key, byte[] value) {
        instance.put(scope, key, value == null ? null : value.clone());
    }

    public static void setBoolean(SettingScope scope, Enum<?> key, boolean value) {
        set(scope, key, value);
    }

    public static void setString(SettingScope scope, Enum<?> key, String value) {
        set(scope, key, value);
    }

    /** The int value of the setting; 0 when it was never set. */
    public static int getValue(SettingScope scope, Enum<?> key) {
        return toInt(instance.get(scope, key));
    }

    public static long getLong(SettingScope scope, Enum<?> key) {
        return toLong(instance.get(scope, key));
    }

    public static boolean getBoolean(SettingScope scope, Enum<?> key) {
        return toBoolean(instance.get(scope, key));
    }

    public static boolean getBooleanValue(SettingScope scope, Enum<?> key) {
        return getBoolean(scope, key);
    }

    /** The String value of the setting; "" when it was never set. */
    public static String getString(SettingScope scope, Enum<?> key) {
        return toStringValue(instance.get(scope, key));
    }

    public static byte[] getBytes(SettingScope scope, Enum<?> key) {
        byte[] value = toBytes(instance.get(scope, key));
        return value == null ? null : value.clone();
    }

    private synchronized Object get(SettingScope scope, Enum<?> key) {
        return values.get(storeKey(scope, key));
    }

    private void put(SettingScope scope, Enum<?> key, Object value) {
        String storeKey = storeKey(scope, key);
        Object oldValue;
        List<Object> toTell = new ArrayList<>();
        synchronized (this) {
            oldValue = values.get(storeKey);
            if (sameValue(oldValue, value)) {
                return;
            }
            if (value == null) {
                values.remove(storeKey);
            } else {
                values.put(storeKey, value);
            }
            for (Registration r : registrations) {
                if (r.storeKey.equals(storeKey)) {
                    toTell.add(r.listener);
                }
            }
            save();
        }
        // Listeners are told outside the lock, so they may read or write settings themselves.
        for (Object listener : toTell) {
            notify(listener, oldValue, value);
        }
    }

    private static void notify(Object listener, Object oldValue, Object newValue) {
        if (listener instanceof BooleanPairListener) {
            ((BooleanPairListener) listener).onPairChanged(toBoolean(oldValue), toBoolean(newValue));
        } else if (listener instanceof IntPairListener) {
            ((IntPairListener) listener).onPairChanged(toInt(oldValue), toInt(newValue));
        } else if (listener instanceof LongPairListener) {
            ((LongPairListener) listener).onPairChanged(toLong(oldValue), toLong(newValue));
        } else if (listener instanceof StringPairListener) {
            ((StringPairListener) listener).onPairChanged(toStringValue(oldValue), toStringValue(newValue));
        } else if (listener instanceof ByteArrayPairListener) {
            ((ByteArrayPairListener) listener).onPairChanged(toBytes(oldValue), toBytes(newValue));
        }
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof byte[] && b instanceof byte[]) {
            return java.util.Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a == null ? b == null : a.equals(b);
    }

    static String storeKey(SettingScope scope, Enum<?> key) {
        String name = key instanceof SettingKey ? ((SettingKey) key).getPropertyName() : key.name();
        return scope.getValue() + "/" + name;
    }

    // ---------------------------------------------------------------- conversions between types

    private static boolean toBoolean(Object v) {
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).longValue() != 0;
        if (v instanceof String) return "true".equalsIgnoreCase((String) v) || "1".equals(v);
        return false;
    }

    private static long toLong(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        if (v instanceof String) {
            try {
                return Long.parseLong(((String) v).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    private static int toInt(Object v) {
        return (int) toLong(v);
    }

    private static String toStringValue(Object v) {
        if (v == null) return "";
        if (v instanceof byte[]) return new String((byte[]) v, java.nio.charset.StandardCharsets.UTF_8);
        return String.valueOf(v);
    }

    private static byte[] toBytes(Object v) {
        if (v == null) return null;
        if (v instanceof byte[]) return (byte[]) v;
        return toStringValue(v).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- store file

    /**
     * Keeps the settings in the given file from now on: values kept in the file are read back (they
     * replace what was set for the same key before), the rest is written to it. Called when the core
     * is initialised with the app's directory.
     */
    public void useStoreFile(File file) {
        synchronized (this) {
            if (storeFile != null && !storeFile.equals(file)) {
                // another store is another installation of the app: its values start from that store
                values.clear();
            }
            storeFile = file;
            if (file == null || !file.isFile()) {
                save();
                return;
            }
            Properties p = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                p.load(in);
            } catch (IOException e) {
                return;
            }
            for (String name : p.stringPropertyNames()) {
                Object value = decode(p.getProperty(name));
                if (value != null) {
                    values.put(name, value);
                }
            }
            save();
        }
    }

    private void save() {
        if (storeFile == null) {
            return;
        }
        Properties p = new Properties();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            p.setProperty(e.getKey(), encode(e.getValue()));
        }
        File dir = storeFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(storeFile)) {
            p.store(out, null);
        } catch (IOException e) {
            // The values stay in memory for this process.
        }
    }

    private static String encode(Object v) {
        if (v instanceof Boolean) return "b:" + v;
        if (v instanceof Integer) return "i:" + v;
        if (v instanceof Long) return "l:" + v;
        if (v instanceof byte[]) return "y:" + android.util.Base64.encodeToString((byte[]) v, android.util.Base64.NO_WRAP);
        return "s:" + v;
    }

    private static Object decode(String s) {
        if (s == null || s.length() < 2 || s.charAt(1) != ':') return null;
        String body = s.substring(2);
        try {
            switch (s.charAt(0)) {
                case 'b': return Boolean.parseBoolean(body);
                case 'i': return Integer.parseInt(body);
                case 'l': return Long.parseLong(body);
                case 'y': return android.util.Base64.decode(body, android.util.Base64.NO_WRAP);
                case 's': return body;
                default: return null;
            }
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- identity of this installation

    /**
     * The client ID the network registered this installation under (machine setting ClientID); 0
     * until the keep-alive has registered.
     */
    public int getClientId() {
        return getValue(SettingScope.MACHINE, ConfigSetting.P_REGISTERED_CLIENT_ID);
    }

    public int getId() {
        return getClientId();
    }

    public int getRemoteControlId() {
        return getClientId();
    }

    public int getDyngateId() {
        return getClientId();
    }

    /**
     * The installation counter (machine setting ClientIC): generated once, non-zero, and kept.
     */
    public int getInstallationCounter() {
        synchronized (this) {
            int ic = getValue(SettingScope.MACHINE, ConfigSetting.P_CLIENT_IC);
            if (ic != 0) {
                return ic;
            }
            Random r = new Random();
            while (ic == 0) {
                ic = r.nextInt();
            }
            set(SettingScope.MACHINE, ConfigSetting.P_CLIENT_IC, ic);
            return ic;
        }
    }

    /**
     * Registers this installation: when no client ID is kept yet, one is derived from the
     * installation counter (a positive nine-digit number) and stored, which tells the listeners of
     * ClientID. Returns the registered ID.
     */
    public int registerClientId() {
        int id = getClientId();
        if (id != 0) {
            return id;
        }
        long ic = getInstallationCounter() & 0xFFFFFFFFL;
        id = (int) (100000000L + ic % 900000000L);
        set(SettingScope.MACHINE, ConfigSetting.P_REGISTERED_CLIENT_ID, id);
        return id;
    }

    /** Major version of the core. */
    public int getTvVersion() {
        return VERSION_MAJOR;
    }

    /** Full version of the core, major.minor.build. */
    public String getVersion() {
        return VERSION_MAJOR + "." + VERSION_MINOR + "." + VERSION_BUILD;
    }

    public String getOperatingSystem() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** The platform's API level. */
    public int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The licence type the machine holds (machine setting LicenseType); 0, no licence, unless one was
     * stored. The stand-in never stores one.
     */
    public int getLicense() {
        return getValue(SettingScope.MACHINE, ConfigSetting.P_MACHINE_LICENSE_TYPE);
    }

    /** When the core was started in this process. */
    public Date getStartTime() {
        return new Date(startTime.getTime());
    }

    /** The locale the core produces its texts in. */
    public static String getLocale() {
        return NativeResources.getLocale().toString();
    }

    public static String getArch() {
        String arch = System.getProperty("os.arch");
        return arch == null ? "" : arch;
    }

    public static String getAbis() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis == null || abis.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String abi : abis) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(abi);
        }
        return sb.toString();
    }

    private static final class Registration {
        final Object listener;
        final String storeKey;

        Registration(Object listener, String storeKey) {
            this.listener = listener;
            this.storeKey = storeKey;
        }
    }
}
