// Stands in for the native core's login helper (the account's login token added to the info a host
// sends before authentication).
package com.ixnevan.teamviewerlib.authentication;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.resources.Log2;
import app.resources.RemoteSessionApi;
import app.resources.SessionParameter;

/**
 * Adds the login token of the signed-in account: the token data (core version, session type and
 * this installation's client ID, little-endian ints) and its signature, an HMAC-SHA256 of the data
 * keyed with this installation's counter.
 */
public final class LoginHelper {
    private LoginHelper() {
    }

    public static void appendAccountInfo(RemoteSessionApi packet, int tvVersion, int sessionType, String logTag) {
        Settings settings = Settings.getInstance();
        byte[] data = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(tvVersion).putInt(sessionType).putInt(settings.getClientId()).array();
        byte[] signature = sign(data, settings.getInstallationCounter());
        if (signature == null) {
            Log2.error(logTag, "Login token could not be signed");
            return;
        }
        packet.writeBytes(SessionParameter.BuddyLoginTokenData, data);
        packet.writeBytes(SessionParameter.BuddyLoginTokenSignature, signature);
        Log2.info(logTag, "Account login token appended");
    }

    static byte[] sign(byte[] data, int installationCounter) {
        try {
            byte[] key = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(installationCounter).array();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            return null;
        }
    }
}
