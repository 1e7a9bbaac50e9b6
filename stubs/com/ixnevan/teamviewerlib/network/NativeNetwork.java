// Stands in for the native core's network layer (its connection to the network and the keep-alive
// that keeps this device reachable).
package com.ixnevan.teamviewerlib.network;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import app.resources.ClientSetting;
import app.resources.RemoteSessionApi;
import app.resources.SettingScope;

/**
 * The network as the core runs it: {@link #initialize()} once, {@link #startNetwork()} /
 * {@link #stopNetwork()}, and the keep-alive. A started keep-alive registers this installation (a
 * client ID is derived and kept on first contact) and reports it as logged in through the machine
 * setting Is_Logged_In, whose listeners drive the app's online state; a stopped keep-alive or network
 * reports it as logged out.
 */
public final class NativeNetwork {

    private static boolean initialized = false;
    private static boolean networkStarted = false;
    private static boolean keepAliveRunning = false;
    private static final List<Integer> options = new ArrayList<>();
    private static final LinkedBlockingQueue<RemoteSessionApi> sent = new LinkedBlockingQueue<>();
    /** The configuration server's store: the files of each custom configuration, by its ID. */
    private static final Map<String, Map<String, byte[]>> configurations = new ConcurrentHashMap<>();

    private NativeNetwork() {
    }

    public static synchronized void initialize() {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /** Starts the network; it needs {@link #initialize()} first. */
    public static synchronized void startNetwork() {
        if (!initialized) {
            return;
        }
        networkStarted = true;
    }

    public static void stopNetwork() {
        synchronized (NativeNetwork.class) {
            networkStarted = false;
        }
        stopKeepAlive();
    }

    public static synchronized boolean isNetworkStarted() {
        return networkStarted;
    }

    /**
     * Starts the keep-alive when the network runs: the installation is registered and reported as
     * logged in. Without a started network nothing changes.
     */
    public static void startKeepAlive() {
        synchronized (NativeNetwork.class) {
            if (!networkStarted) {
                return;
            }
            keepAliveRunning = true;
        }
        Settings.getInstance().registerClientId();
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, true);
    }

    public static void stopKeepAlive() {
        boolean wasRunning;
        synchronized (NativeNetwork.class) {
            wasRunning = keepAliveRunning;
            keepAliveRunning = false;
        }
        if (wasRunning) {
            Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, false);
        }
    }

    public static synchronized boolean isKeepAliveRunning() {
        return keepAliveRunning;
    }

    /**
     * Asks the network for a connection to a partner. The answer's status is "Success" only when the
     * keep-alive runs and the partner names this installation's own session transport (an open
     * {@link PseudoSocketAdapter} under the session code); otherwise it says why not.
     */
    public static ConnectionParam getConnectionParam(String host, int prot, String sessionCode) {
        ConnectionParam param = new ConnectionParam();
        param.port = prot;
        if (!isKeepAliveRunning()) {
            param.status = "NotOnline";
            return param;
        }
        if (host == null || host.trim().isEmpty()) {
            param.status = "InvalidDestination";
            return param;
        }
        int port;
        try {
            port = Integer.parseInt(sessionCode == null ? "" : sessionCode.trim());
        } catch (NumberFormatException e) {
            param.status = "InvalidSessionCode";
            return param;
        }
        if (PseudoSocketAdapter.forPort(port) == null) {
            param.status = "PartnerNotReachable";
            return param;
        }
        param.status = "Success";
        param.port = port;
        try {
            param.numericId = Integer.parseInt(host.trim());
        } catch (NumberFormatException e) {
            param.numericId = 0;
        }
        return param;
    }

    public static synchronized void setOption(int option) {
        if (!options.contains(option)) {
            options.add(option);
        }
    }

    public static synchronized boolean hasOption(int option) {
        return options.contains(option);
    }

    /**
     * Sends a command outside a session; it is kept (with its own reference) until read with
     * {@link #takeSent()}. False when the network is not started.
     */
    public static boolean send(RemoteSessionApi message) {
        if (message == null || !isNetworkStarted() || message.isDisposed()) {
            return false;
        }
        message.hold();
        return sent.offer(message);
    }

    /** The oldest command sent with {@link #send}, or null. */
    public static RemoteSessionApi takeSent() {
        return sent.poll();
    }

    /**
     * The servers' side: the keep-alive tells this installation that an account now manages it (an
     * account ID of 0 ends the management). False, with nothing changed, while the keep-alive is not
     * running.
     */
    public static boolean deliverManager(int accountId, String accountName) {
        if (!isKeepAliveRunning()) {
            return false;
        }
        Settings.set(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTID, accountId);
        Settings.set(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME, accountId == 0 ? "" : accountName);
        Settings.setBoolean(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, accountId != 0);
        return true;
    }

    /** The configuration server's side: a run or a test publishes a configuration's files under its ID. */
    public static void publishConfiguration(String configId, Map<String, byte[]> files) {
        configurations.put(configId, files);
    }

    /**
     * Downloads the configuration with the given ID into the directory. False when the server
     * has no configuration of that ID.
     */
    public static boolean downloadConfiguration(String configId, File directory) throws IOException {
        Map<String, byte[]> files = configurations.get(configId);
        if (files == null) {
            return false;
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            try (FileOutputStream out = new FileOutputStream(new File(directory, file.getKey()))) {
                out.write(file.getValue());
            }
        }
        return true;
    }
}
