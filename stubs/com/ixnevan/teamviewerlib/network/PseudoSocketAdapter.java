// Stands in for the native core's pseudo socket (the transport of one session's commands between the
// app and the partner).
package com.ixnevan.teamviewerlib.network;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.resources.RemoteSessionApi;

/**
 * In-memory transport of one session, opened under its port (the session id). The app side
 * {@link #send}s its commands and {@link #receive}s the partner's; the partner side (a test or a
 * run playing the supporter) finds the adapter with {@link #forPort}/{@link #awaitPort}, hands it
 * the partner's commands with {@link #deliver} and reads the app's with {@link #takeSent}, and may
 * hang up with {@link #closeFromPartner}.
 */
public class PseudoSocketAdapter {

    private static final Map<Integer, PseudoSocketAdapter> open = new ConcurrentHashMap<>();
    /** The last adapter opened under each port, kept after it closed (what it sent stays readable). */
    private static final Map<Integer, PseudoSocketAdapter> lastOpened = new ConcurrentHashMap<>();

    private static final long POLL_MS = 50;

    private final int port;
    private final LinkedBlockingQueue<RemoteSessionApi> fromPartner = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<RemoteSessionApi> toPartner = new LinkedBlockingQueue<>();
    private volatile boolean closing = false;

    public PseudoSocketAdapter(int port) {
        this.port = port;
        synchronized (open) {
            open.put(port, this);
            lastOpened.put(port, this);
            open.notifyAll();
        }
    }

    public int getPort() {
        return port;
    }

    // ---------------------------------------------------------------- app side

    /**
     * Sends a command of the app to the partner. The sent command is kept alive for the partner
     * (the caller may dispose its own reference). False when the socket is closing.
     */
    public boolean send(RemoteSessionApi command) {
        if (command == null || closing || command.isDisposed()) {
            return false;
        }
        command.hold();
        return toPartner.offer(new BCommandNativeImpl(command.getLastActivity()));
    }

    /**
     * Blocks until the partner sent a command and returns it; null once the socket is closing (and
     * every command that arrived before has been read) or when the waiting thread is interrupted.
     */
    public RemoteSessionApi receive() {
        try {
            while (true) {
                RemoteSessionApi command = fromPartner.poll(POLL_MS, TimeUnit.MILLISECONDS);
                if (command != null) {
                    return command;
                }
                if (closing) {
                    return null;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public boolean isClosing() {
        return closing;
    }

    /** Closes the socket: no more sends, and a waiting receive returns null. */
    public void close() {
        closing = true;
        synchronized (open) {
            open.remove(port, this);
        }
    }

    // ---------------------------------------------------------------- partner side

    /** The open adapter of the session with this port, or null. */
    public static PseudoSocketAdapter forPort(int port) {
        return open.get(port);
    }

    /**
     * Waits up to timeoutMs for the session with this port to open its adapter; an adapter that
     * opened and already closed again is returned too (its sent commands can still be taken). The
     * wait is counted in slices, not read from the clock (a test's clock may stand still).
     */
    public static PseudoSocketAdapter awaitPort(int port, long timeoutMs) throws InterruptedException {
        long left = timeoutMs;
        synchronized (open) {
            PseudoSocketAdapter adapter;
            while ((adapter = lastOpened.get(port)) == null) {
                if (left <= 0) {
                    return null;
                }
                long slice = Math.min(left, POLL_MS);
                open.wait(slice);
                left -= slice;
            }
            return adapter;
        }
    }

    /** Hands a command of the partner to the app; false when the socket is closing. */
    public boolean deliver(RemoteSessionApi partnerCommand) {
        if (partnerCommand == null || closing) {
            return false;
        }
        return fromPartner.offer(partnerCommand);
    }

    /** The next command the app sent, waiting up to timeoutMs; null when none came. */
    public RemoteSessionApi takeSent(long timeoutMs) throws InterruptedException {
        return toPartner.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    /** Every command the app sent and the partner has not read yet, oldest first. */
    public List<RemoteSessionApi> drainSent() {
        List<RemoteSessionApi> sent = new ArrayList<>();
        toPartner.drainTo(sent);
        return sent;
    }

    /** The partner hangs up: the app's receive returns null and the socket reports closing. */
    public void closeFromPartner() {
        close();
    }
}
