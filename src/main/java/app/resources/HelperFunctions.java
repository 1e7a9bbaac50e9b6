/*
 * Static helpers shared across the app: charset-based byte/string conversion, little-endian
 * packing, digit grouping for display, password generation from a fixed 80-character alphabet,
 * command and file reading, view-intent launching, version and IPv4 parsing, display-name lookup,
 * resource string formatting and API-level shims. The only shared state is the global timer and
 * the one-shot flag that limits stderr logging. The file and process helpers turn failures into
 * null, empty or default results, logging them unless logging is switched off, rather than
 * throwing.
 */
package app.resources;

import android.support.v4.content.ContextCompat;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.BidiFormatter;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixnevan.teamviewerlib.helper.DeviceInfoHelper;
import com.ixnevan.teamviewerlib.swig.tvguibackend.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.BackendFactoryAndroid;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.IllegalFormatException;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

public class HelperFunctions {
    /**
     * Created when the class loads. A Timer made this way runs its tasks one after another on a
     * single named thread that is not a daemon.
     */
    public static Timer globalTimer = new Timer("TV Global Timer");
    /**
     * Set by the first stderr line execAndReadOutput sees and never reset, so at most one such
     * line is logged for the life of the process.
     */
    private static boolean execErrorLogged = false;

    public final static String bytesToAsciiString(final byte[] bytes) {
        return bytesToString(bytes, "ASCII");
    }

    public final static String bytesToUtf16LeString(final byte[] bytes) {
        return bytesToString(bytes, "UTF-16LE");
    }

    public final static String bytesToUtf8String(final byte[] bytes) {
        return bytesToString(bytes, "UTF-8");
    }

    /**
     * trim() drops leading and trailing characters up to U+0020, which includes NUL padding, so
     * {'a','b',0,0} as ASCII gives "ab". An unknown charset name is logged and gives "".
     */
    protected static String bytesToString(final byte[] bytes, final String encoding) {
        try {
            return new String(bytes, encoding).trim();
        } catch (UnsupportedEncodingException ex) {
            Log2.error("HelperFuncs", "toEncoding UnsupportedEncodingException " + ex.getMessage());
            return "";
        }
    }

    public final static byte[] stringToAsciiBytes(final String input) {
        return stringToBytes(input, "ASCII");
    }

    public final static byte[] stringToUtf16LeBytes(final String input) {
        return stringToBytes(input, "UTF-16LE");
    }

    public final static byte[] stringToUtf8Bytes(final String input) {
        return stringToBytes(input, "UTF-8");
    }

    /**
     * A null input gives an empty array rather than an exception, and no terminator byte is
     * appended. An unsupported charset name also gives an empty array.
     */
    public final static byte[] stringToBytes(final String input, final String charsetname) {
        if (input == null) {
            return new byte[0];
        }

        try {
            return input.getBytes(charsetname);
        } catch (UnsupportedEncodingException ex) {
            Log2.error("HelperFuncs", "toEncodedBytes UnsupportedEncodingException " + ex.getMessage());
            return new byte[0];
        }
    }

    /**
     * Example: 1234567 gives "1 234 567", before the bidi wrapping done by encodeString.
     */
    public final static String formatNumber(final long number) {
        return groupDigitsWithSpaces(String.valueOf(number));
    }

    /**
     * Inserts a space every three digits from the right, but never at index 0, nor at index 1
     * after a minus sign, so a minus sign is not split off. Example: "-123456" gives "-123 456".
     * A null input gives "0".
     */
    public final static String groupDigitsWithSpaces(final String numberStr) {
        if (numberStr == null) {
            return "0";
        }

        StringBuilder stringBuilder = new StringBuilder(numberStr);
        if (stringBuilder.length() > 0) {
            for (int i = stringBuilder.length() - 3; i > (numberStr.charAt(0) == '-' ? 1 : 0); i -= 3) {
                stringBuilder.insert(i, ' ');
            }
        }
        // Because of encodeString the result may carry Unicode direction characters. The inserted
        // spaces alone already make parseInt reject it, so it cannot be parsed back.
        return encodeString(stringBuilder.toString());
    }

    public final static int parseInt(final String str) {
        return parseIntWithDefault(str, 0);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty, out-of-range or space-padded
     * text such as " 5", so each of these gives defaultValue.
     */
    public final static int parseIntWithDefault(final String str, final int defaultValue) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException exc) {
            return defaultValue;
        }
    }

    /**
     * Reads four bytes from startIndex, lowest first, so {0x78,0x56,0x34,0x12} gives 0x12345678.
     * The masks undo Java's sign extension, so a 0xFF byte does not fill the higher bits with
     * ones. source must reach startIndex + 3 or the array access throws.
     */
    public final static int readIntLittleEndian(final byte[] source, final int startIndex) {
        return (source[startIndex + 0] & 0x000000ff)
                | ((source[startIndex + 1] << 8) & 0x0000ff00)
                | ((source[startIndex + 2] << 16) & 0x00ff0000)
                | ((source[startIndex + 3] << 24) & 0xff000000);
    }

    /**
     * Each step keeps the low 8 bits, then shifts right, so 0x12345678 gives {0x78,0x56,0x34,0x12}
     * and -1 gives four 0xFF bytes. The arithmetic shift's copied sign bits never reach the four
     * bytes taken.
     */
    public static byte[] intToLittleEndianBytes(final int i) {
        byte[] bytes = new byte[4];
        int remainder = i;

        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (remainder & 0x000000ff);
            remainder = remainder >> 8;
        }
        return bytes;
    }

    /**
     * Only the low 16 bits of the int are kept: 0x12345 gives {0x45,0x23} and the 0x1 above them
     * is dropped.
     */
    public static byte[] shortToLittleEndianBytes(final int i) {
        byte[] bytes = new byte[2];
        int remainder = i;

        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (remainder & 0x000000ff);
            remainder = remainder >> 8;
        }
        return bytes;
    }

    /**
     * Same scheme as intToLittleEndianBytes, spread over eight bytes with the lowest first.
     */
    public static byte[] longToLittleEndianBytes(final long l) {
        byte[] bytes = new byte[8];
        long remainder = l;

        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (remainder & 0x00000000000000ff);
            remainder = remainder >> 8;
        }

        return bytes;
    }

    /**
     * Returns null if SHA1PRNG is unavailable. SECURE_6 and SECURE_8 mix digits 1-9 with lowercase
     * letters, SECURE_10 may use any character except '0', and every other type, including null,
     * gives a four-digit string that does not start with '0'.
     */
    public final static String generatePassword(final PasswordType passwordType) {
        // Alphabet positions: 0-9 digits, 10-33 lowercase without 'l' and 'o', 34-57 uppercase
        // without 'I' and 'O', 58-79 symbols. That makes 80 characters, and each branch picks by
        // index.
        final String charOrder = new String(
                "0123456789" +
                        "abcdefghijkmnpqrstuvwxyz" +
                        "ABCDEFGHJKLMNPQRSTUVWXYZ" +
                        "!#$%&()*+/<=>?@[\\]_{}~");
        int length;
        int numberOfDigits;
        int numberOfLetters;

        int minIndex;
        int maxIndex;

        SecureRandom secureRnd;
        try {
            secureRnd = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            Log2.error("HelperFuncs", "generatePassword random geneartor algorithm not found");
            return null;
        }
        int nextRnd;
        String pass = "";

        // Builds exactly 3 digits and 3 letters (SECURE_6) or 4 and 4 (SECURE_8) in random order.
        // Each pass flips a coin and appends that kind only if some are still owed; otherwise the
        // pass adds nothing and repeats. The loop ends with length at 0, so the password is
        // exactly these characters.
        if (passwordType == PasswordType.SECURE_6 || passwordType == PasswordType.SECURE_8) {
            length = passwordType == PasswordType.SECURE_6 ? 6 : 8;
            numberOfDigits = passwordType == PasswordType.SECURE_6 ? 3 : 4;
            numberOfLetters = numberOfDigits;

            while (length > 0) {
                nextRnd = (secureRnd.nextInt(2));
                boolean numberNotLetter = (nextRnd == 0);
                if (numberNotLetter && (numberOfDigits > 0)) {
                    numberOfDigits--;
                    length--;
                    pass += charOrder.charAt(1 + secureRnd.nextInt(9)); // digits, take rnd from 1 .. 9
                }
                if (!numberNotLetter && (numberOfLetters > 0)) {
                    numberOfLetters--;
                    length--;
                    pass += charOrder.charAt(10 + secureRnd.nextInt(24)); // lowercase letters, take rnd from 10 .. 33
                }
            }
            minIndex = 1;
            maxIndex = 33;
        } else if (passwordType == PasswordType.SECURE_10) {
            minIndex = 1;
            maxIndex = 79;
            length = 10;
        } else {
            minIndex = 0;
            maxIndex = 10;
            length = 4;
        }

        for (int index = 0; index < length; index++) {
            // a password starting at index 0 never begins with '0'
            if (minIndex == 0 && index == 0) {
                nextRnd = 1;
            } else {
                nextRnd = minIndex;
            }
            // Draws from nextRnd up to minIndex + maxIndex - 1. In the four-digit case the first
            // pick is 1 + nextInt(9), giving '1' to '9', and later picks are 0 + nextInt(10),
            // giving '0' to '9'. For SECURE_10 each pick is 1 + nextInt(79), covering indices 1 to
            // 79.
            pass += charOrder.charAt(nextRnd + secureRnd.nextInt(minIndex + maxIndex - 1 - nextRnd + 1));
        }
        return pass;
    }

    /**
     * Runtime.exec(String) splits the command on whitespace and uses no shell, so pipes and
     * quoting are not interpreted. Returns every stdout line in order, or null if the process
     * cannot start or a read fails.
     */
    public final static List<String> execAndReadOutput(final String command) {
        BufferedReader stdOutReader = null;
        BufferedReader stdErrReader = null;
        List<String> lineList;

        try {
            Process proc = Runtime.getRuntime().exec(command);

            stdOutReader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            stdErrReader = new BufferedReader(new InputStreamReader(proc.getErrorStream()));

            lineList = new LinkedList<String>();
            String line;

            while ((line = stdOutReader.readLine()) != null) {
                lineList.add(line);
            }
            // stderr is read only if it already has data once stdout reaches end of stream. Its
            // lines are drained, but execErrorLogged lets only the first one ever be logged.
            if (stdErrReader.ready()) {
                while ((line = stdErrReader.readLine()) != null) {
                    if (!execErrorLogged) {
                        execErrorLogged = true;
                        Log2.warning("HelperFuncs", "exec: error" + line);
                    }
                }
            }
        } catch (IOException e) {
            Log2.error("HelperFuncs", "IOException in exec()");
            return null;
        } finally {
            closeQuietly(stdOutReader, true);
            closeQuietly(stdErrReader, true);
        }
        return lineList;
    }

    /**
     * May return null; readFileLinesOrEmpty never does and logs nothing.
     */
    public static List<String> readFileLinesLogged(final String filePath) {
        return readFileLines(filePath, true);
    }

    public static List<String> readFileLinesOrEmpty(final String filePath) {
        final List<String> fileLines = readFileLines(filePath, false);
        if (fileLines == null) {
            // Collections.emptyList is immutable, so callers must not add to the list returned in
            // this case.
            return Collections.emptyList();
        }
        return fileLines;
    }

    /**
     * RandomAccessFile.readLine turns each byte into one char without decoding, so non-ASCII UTF-8
     * text comes back as several Latin-1 characters per code point. Lines end at \n, \r or \r\n,
     * and the terminators are not kept. Returns null for a missing file or read error, logging
     * only when log is true; an empty file gives an empty list.
     */
    private static List<String> readFileLines(final String filePath, final boolean log) {
        RandomAccessFile reader = null;

        try {
            reader = new RandomAccessFile(filePath, "r");
            String line;
            List<String> lineList = new LinkedList<String>();

            while ((line = reader.readLine()) != null) {
                lineList.add(line);
            }

            return lineList;
        } catch (FileNotFoundException ex) {
            if (log) {
                Log2.error("HelperFuncs", "File '" + filePath + "' not found!");
            }
            return null;
        } catch (IOException e) {
            if (log) {
                Log2.error("HelperFuncs", "IOException in readFile()");
            }
            return null;
        } finally {
            closeQuietly(reader, log);
        }
    }

    /**
     * Ignores null. A failing close is swallowed and warned about only when log is true, so it
     * never replaces the caller's result.
     */
    private static void closeQuietly(Closeable closable, boolean log) {
        if (closable != null) {
            try {
                closable.close();
            } catch (IOException e) {
                if (log) {
                    Log2.warning("HelperFuncs", "IOException during close");
                }
            }
        }
    }

    /**
     * The buffer is sized from file.length() cast to int, filled by a single read call, and
     * decoded with the default charset. A missing file or read error is logged and returns null.
     */
    public final static String readFileToString(final String fileName) {
        try {
            File file = new File(fileName);

            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            try {
                fileInputStream.read(buffer);
            } catch (IOException e) {
                Log2.error("HelperFuncs", "readFileToString: ioexception");
                return null;
            } finally {
                closeQuietly(fileInputStream, true);
            }

            return new String(buffer);
        } catch (FileNotFoundException e) {
            Log2.error("HelperFuncs", "readFileToString: file not found");
            return null;
        }
    }

    /**
     * Null when the file is missing, empty or unreadable; otherwise returns the first line without
     * its terminator.
     */
    public static String readFirstLineFromFile(final String fileName) {
        String returnValue = null;

        try {
            FileReader fr = new FileReader(fileName);
            BufferedReader br = new BufferedReader(fr);

            try {
                returnValue = br.readLine();
            } catch (IOException ex) {
                Log2.error("HelperFuncs", "readFirstLineFromFile(): read error");
            } finally {
                closeQuietly(br, false);
            }
        } catch (FileNotFoundException ex) {
            Log2.error("HelperFuncs", "readFirstLineFromFile(): file not found: +'" + fileName + "'");
        }
        return returnValue;
    }

    /**
     * Uses the context from ContextUtils. A false result means no activity handles ACTION_VIEW for
     * the parsed Uri.
     */
    public final static boolean openUrl(final String urlString) {
        Context context = ContextUtils.getContext();
        final Uri uri = Uri.parse(urlString);
        return tryStartViewIntent(context, uri);
    }

    public static boolean tryStartViewIntent(Context context, Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        // Needed to start an activity from a context that is not an Activity, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resolving first keeps startActivity from throwing ActivityNotFoundException when no app
        // matches.
        ComponentName resolvedActivity = intent.resolveActivity(context.getPackageManager());
        if (resolvedActivity == null) {
            return false;
        }

        context.startActivity(intent);
        return true;
    }

    public static int[] parseVersionParts(final String version) {
        int[] outList = new int[3];
        final String[] inList = version.split("(\\.|-)");
        for (int i = 0; i < outList.length && i < inList.length; i++) {
            int value;
            try {
                value = Integer.parseInt(inList[i]);
            } catch (NumberFormatException e) {
                Log2.error("HelperFuncs", "splitVersionString(): could not split - number format exception");
                value = 0;
            }
            outList[i] = value;
        }
        return outList;
    }

    /**
     * A thread without a Looper gets null from myLooper(), so it counts as not main.
     */
    public final static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * equalsIgnoreCase returns false for a null os.name, so a missing property means not QNX.
     */
    public static boolean isQnx() {
        return "qnx".equalsIgnoreCase(System.getProperty("os.name"));
    }

    public final static String getDisplayNameOrDefault() {
        String displayName = getAccountDisplayName();
        if (isNullOrEmpty(displayName)) {
            displayName = getDeviceDefaultName();
        }
        return displayName;
    }

    /**
     * Null when the backend has no account, the account is logged out, or its display name is
     * empty.
     */
    public static String getAccountDisplayName() {
        IAccountAndroid acc = BackendFactoryAndroid.GetBackendRootAndroid().GetAccount();
        if (acc != null && acc.IsLoggedIn()) {
            String displayName = acc.GetDisplayName();
            if (!isNullOrEmpty(displayName)) {
                return displayName;
            }
        }

        return null;
    }

    /**
     * Empty parts are skipped, so "Maker", "" and "host1" give "Maker_host1".
     */
    public static String getDeviceDefaultName() {
        return joinNonEmpty('_',
                DeviceInfoHelper.getManufacturer(),
                DeviceInfoHelper.getModel(),
                DeviceInfoHelper.getHostname());
    }

    public static boolean isNullOrEmpty(final String str) {
        return str == null || str.length() == 0;
    }

    /**
     * A delimiter goes only between kept parts, so null or empty parts never cause doubled or
     * trailing delimiters. If every part is empty the result is "".
     */
    public static String joinNonEmpty(char delimiter, String... parts) {
        if (parts.length == 0) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirst = true;
        for (String part : parts) {
            if (!isNullOrEmpty(part)) {
                if (!isFirst) {
                    stringBuilder.append(delimiter);
                }
                stringBuilder.append(part);
                isFirst = false;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Builds a formatter for a left-to-right context. unicodeWrap may add Unicode direction
     * characters to text whose direction differs, resetting direction around it so neighbouring
     * text is not affected. android.text.BidiFormatter needs API 18, as the annotation records.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public final static String encodeString(final String decoded) {
        BidiFormatter encoder = new BidiFormatter.Builder(false).stereoReset(true).build();
        return encoder.unicodeWrap(decoded);
    }

    public static boolean isPermissionGranted(final Context context, final String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order, or "" if there
     * is none, so the choice depends on that order. Any exception is logged as a warning and also
     * gives "".
     */
    public final static String getOwnIPv4Address() {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) {
                        return addr.getHostAddress().toUpperCase(Locale.US);
                    }
                }
            }
        } catch (Exception ex) {
            Log2.warning("HelperFuncs", "getOwnIPAddress: " + ex.getMessage());
        }

        return "";
    }

    public final static int parseIPv4Address(final String ipAddress) {
        int current = 0;
        int num = 0;
        int dots = 0;
        int result = 0;

        for (int index = 0; index < ipAddress.length(); index++) {
            char c = ipAddress.charAt(index);

            if ((c >= '0') && (c <= '9')) {
                current = current * 10 + (c - '0');
                ++num;

                // A fourth digit in one octet rejects the input, which also stops current from
                // growing without bound.
                if (num > 3) {
                    return 0;
                }
            } else if (c == '.') {
                // An empty octet, as in "1..2", or a value over 255 rejects the input.
                if ((num == 0) || (current > 255)) {
                    return 0;
                }

                ++dots;

                if (dots > 3) {
                    return 0;
                }

                result = ((result << 8) + current);
                num = 0;
                current = 0;
            } else if ((c == ' ') || (c == '\t')) {
                continue;
            } else {
                return 0;
            }
        }

        // The last octet has no trailing dot, so it is checked and added here. Fewer than three
        // dots means fewer than four octets; "1.2.3." fails on num == 0.
        if ((num == 0) || (current > 255) || (dots < 3)) {
            return 0;
        }

        result = (result << 8) + current;
        return result;
    }

    /**
     * Uses the device's default locale, so numbers follow its digits and separators.
     */
    public final static String getFormattedString(int resourceId, Object... formatArgs) {
        return getFormattedStringForLocale(Locale.getDefault(), resourceId, formatArgs);
    }

    /**
     * A null pattern from the lookup gives null. If the arguments don't fit the pattern, a stack
     * trace and a log line are written and the unformatted pattern is returned.
     */
    public final static String getFormattedStringForLocale(Locale locale, int resourceId, Object... formatArgs) {
        String format = ContextUtils.getString2(resourceId);

        if (format != null) {
            try {
                return String.format(locale, format, formatArgs);
            } catch (IllegalFormatException ex) {
                ex.printStackTrace();
                Log2.error("HelperFuncs", "formatString() " + ex.getMessage() + " with format=" + format);
            }
        }

        return format;
    }

    /**
     * removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older platforms only have
     * removeGlobalOnLayoutListener.
     */
    public static void removeGlobalLayoutListener(final View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
        }
    }
}
