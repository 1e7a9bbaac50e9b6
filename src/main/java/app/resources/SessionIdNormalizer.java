/*
 * Prefixes "s" and strips hyphens: "12-345-678" gives "s12345678". The original input is returned
 * unless that result is nine characters. Null input throws.
 */
package app.resources;

public class SessionIdNormalizer {
    public static String normalizeSessionId(final String sessionId) {
        String targetId = sessionId;
        if (!targetId.startsWith("s")) {
            targetId = "s" + targetId;
        }

        targetId = targetId.replace("-", "");
        if (targetId.length() != 9) {
            targetId = sessionId;
        }

        return targetId;
    }
}
