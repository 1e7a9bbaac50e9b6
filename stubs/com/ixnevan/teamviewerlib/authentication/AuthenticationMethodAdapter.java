// Stands in for the native core's authentication method (the challenge and check of an incoming
// partner's key authentication).
package com.ixnevan.teamviewerlib.authentication;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.resources.AuthFields;
import app.resources.AuthResult;
import app.resources.ByteArrayValue;
import app.resources.ClientSetting;
import app.resources.ParticipantCommandFactory;
import app.resources.ParticipantCommandView;
import app.resources.SettingScope;
import app.resources.TVCommand;

/**
 * One key authentication of a partner. The device trusts the account it is assigned to (client
 * setting OwningManagerAccountID): the first {@link #process} (with no command) sends a challenge
 * of random bytes; the partner answers with the HMAC-SHA256 of the challenge keyed with that
 * account ID (UTF-8) in {@link AuthFields#Response}. A matching answer is AuthOk, another answer
 * AuthDenied, an answer without a response AuthCancelledOrError; an unassigned device denies at
 * once.
 */
public final class AuthenticationMethodAdapter {

    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, State> states = new ConcurrentHashMap<>();

    private final long handle;

    /** What one step produced: the command to send (may be null) and the result so far. */
    public static final class Result {
        public final ParticipantCommandView command;
        public final AuthResult result;

        Result(ParticipantCommandView command, AuthResult result) {
            this.command = command;
            this.result = result;
        }
    }

    private static final class State {
        final int authType;
        final int participantId;
        byte[] challenge;
        boolean finished;

        State(int authType, int participantId) {
            this.authType = authType;
            this.participantId = participantId;
        }
    }

    /** Creates the authentication and returns its handle. */
    public static long createNative(int authType, int password1, int password2, int participantId) {
        long handle = nextHandle.getAndIncrement();
        states.put(handle, new State(authType, participantId));
        return handle;
    }

    public AuthenticationMethodAdapter(long handle, Object owner) {
        this.handle = handle;
    }

    public Result process(ParticipantCommandView response) {
        State state = states.get(handle);
        if (state == null || state.finished) {
            return new Result(null, AuthResult.AuthCancelledOrError);
        }
        int accountId = Settings.getValue(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTID);
        String account = Integer.toString(accountId);
        if (accountId == 0) {
            state.finished = true;
            return new Result(null, AuthResult.AuthDenied);
        }
        if (state.challenge == null) {
            state.challenge = new byte[32];
            new SecureRandom().nextBytes(state.challenge);
            ParticipantCommandView challenge = ParticipantCommandFactory.createCommand(TVCommand.TVCmdAuthenticate);
            challenge.writeBytes(AuthFields.Challenge, state.challenge);
            challenge.writeInt(AuthFields.SelectedAuthenticationMethod, state.authType);
            return new Result(challenge, AuthResult.AuthInProgress);
        }
        if (response == null) {
            return new Result(null, AuthResult.AuthInProgress);
        }
        state.finished = true;
        ByteArrayValue answer = response.readValue(AuthFields.Response);
        if (!answer.isPositive() || answer.payload == null) {
            return new Result(null, AuthResult.AuthCancelledOrError);
        }
        byte[] expected = expectedResponse(account, state.challenge);
        boolean ok = expected != null && MessageDigest.isEqual(expected, answer.payload);
        return new Result(null, ok ? AuthResult.AuthOk : AuthResult.AuthDenied);
    }

    /** The answer a partner signed in as the given account gives to the challenge. */
    public static byte[] expectedResponse(String accountId, byte[] challenge) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(accountId.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(challenge);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public void release() {
        states.remove(handle);
    }
}
