// Stands in for the vendor's Web API (the REST server that WebApiService calls): a small HTTP server
// on 127.0.0.1 with the account, groups, devices and devices/assign endpoints over an in-memory store.
package com.lotus.connect.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Web API as the app uses it. Each account is reached with its bearer token (the token of a
 * configuration); a request without a known token is refused with 401. Per account it keeps groups
 * (name, id, permissions) and devices (device_id, remotecontrol_id, groupid, alias, description, and
 * whether the device is assigned with its password). JSON field names are those the app's models
 * carry. Errors answer {"error", "error_code", "error_description"}: 21 when the device is already
 * assigned, 11 when the account has no corporate licence. When this installation's own device is
 * assigned, its keep-alive hears of the managing account (as the servers tell the core).
 */
public final class WebApiStandIn {

    /** Error code of a device that is already assigned. */
    public static final int ERROR_ALREADY_ASSIGNED = 21;
    /** Error code of an account without the licence that assignment needs. */
    public static final int ERROR_LICENSE_MISSING = 11;

    private static final String BASE = "/api/v1";

    /** One account of the store. */
    public static final class Account {
        public final int id;
        public final String name;
        public final String companyName;
        /** Whether the account may assign devices; an account without it gets error 11. */
        public boolean corporateLicense = true;
        public final Map<String, Group> groups = new LinkedHashMap<>();
        public final Map<String, Device> devices = new LinkedHashMap<>();

        Account(int id, String name, String companyName) {
            this.id = id;
            this.name = name;
            this.companyName = companyName;
        }

        /** The group of that name (ignoring case), or null. */
        public synchronized Group findGroup(String groupName) {
            for (Group g : groups.values()) {
                if (g.name.equalsIgnoreCase(groupName)) {
                    return g;
                }
            }
            return null;
        }

        /** The devices with that remote control ID (as the API writes it, "r" + number). */
        public synchronized List<Device> findDevices(String remoteControlId) {
            List<Device> found = new ArrayList<>();
            for (Device d : devices.values()) {
                if (d.remoteControlId.equals(remoteControlId)) {
                    found.add(d);
                }
            }
            return found;
        }
    }

    /** One group: its permissions are "owned" for the account's own groups, or e.g. "read" for shared. */
    public static final class Group {
        public final String id;
        public final String name;
        public final String permissions;

        Group(String id, String name, String permissions) {
            this.id = id;
            this.name = name;
            this.permissions = permissions;
        }
    }

    /** One device entry of an account. */
    public static final class Device {
        public final String id;
        public final String remoteControlId;
        public final String groupId;
        public final String alias;
        public final String description;
        public volatile boolean assigned;
        public volatile boolean easyAccess;
        public volatile String password;

        Device(String id, String remoteControlId, String groupId, String alias, String description) {
            this.id = id;
            this.remoteControlId = remoteControlId;
            this.groupId = groupId;
            this.alias = alias;
            this.description = description;
        }
    }

    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private int nextId = 1;

    /** Starts the server on a free port of 127.0.0.1. */
    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext(BASE + "/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The endpoint that the app's Web API setting takes, e.g. http://127.0.0.1:port/api/v1/. */
    public synchronized String endpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE + "/";
    }

    /** Adds an account reached with the token. */
    public synchronized Account addAccount(String token, String name, String companyName) {
        Account account = new Account(1000 + nextId++, name, companyName);
        accountsByToken.put(token, account);
        return account;
    }

    /** Adds a group to an account (as if made on the server before). */
    public synchronized Group addGroup(Account account, String name, String permissions) {
        Group g = new Group("g" + nextId++, name, permissions);
        synchronized (account) {
            account.groups.put(g.id, g);
        }
        return g;
    }

    /** Adds a device to an account (as if made on the server before). */
    public synchronized Device addDevice(Account account, String remoteControlId, Group group, String alias) {
        Device d = new Device("d" + nextId++, remoteControlId, group.id, alias, "");
        synchronized (account) {
            account.devices.put(d.id, d);
        }
        return d;
    }

    /** The requests served so far, as "METHOD path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---------------------------------------------------------------- serving

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring(BASE.length());
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = readBody(exchange.getRequestBody());
            Account account;
            synchronized (this) {
                requests.add(method + " " + path);
                account = accountsByToken.get(bearerToken(exchange.getRequestHeaders().getFirst("Authorization")));
            }
            if (account == null) {
                sendError(exchange, 401, "invalid_token", 0, "Missing or unknown bearer token");
                return;
            }
            JsonObject in = null;
            if (!body.isEmpty()) {
                try {
                    JsonElement parsed = new JsonParser().parse(body);
                    in = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
                } catch (JsonParseException e) {
                    in = null;
                }
                if (in == null) {
                    sendError(exchange, 400, "invalid_request", 0, "Body is not a JSON object");
                    return;
                }
            }
            route(exchange, account, method, path, query, in);
        } catch (RuntimeException e) {
            sendError(exchange, 500, "internal_error", 0, String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, Account account, String method, String path,
            Map<String, String> query, JsonObject in) throws IOException {
        if ("GET".equals(method) && "/account".equals(path)) {
            JsonObject out = new JsonObject();
            out.addProperty("name", account.name);
            out.addProperty("company_name", account.companyName);
            send(exchange, 200, out);
        } else if ("GET".equals(method) && "/groups".equals(path)) {
            listGroups(exchange, account, query.get("name"));
        } else if ("POST".equals(method) && "/groups".equals(path)) {
            createGroup(exchange, account, in);
        } else if ("GET".equals(method) && "/devices".equals(path)) {
            listDevices(exchange, account, query.get("remotecontrol_id"));
        } else if ("POST".equals(method) && "/devices".equals(path)) {
            createDevice(exchange, account, in);
        } else if ("POST".equals(method) && "/devices/assign".equals(path)) {
            assignDevice(exchange, account, in);
        } else {
            sendError(exchange, 404, "not_found", 0, method + " " + path + " is not an endpoint");
        }
    }

    private void listGroups(HttpExchange exchange, Account account, String name) throws IOException {
        JsonArray groups = new JsonArray();
        synchronized (account) {
            for (Group g : account.groups.values()) {
                if (name == null || g.name.toLowerCase().contains(name.toLowerCase())) {
                    groups.add(toJson(g));
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("groups", groups);
        send(exchange, 200, out);
    }

    private void createGroup(HttpExchange exchange, Account account, JsonObject in) throws IOException {
        String name = string(in, "name");
        if (name == null || name.trim().isEmpty()) {
            sendError(exchange, 400, "invalid_request", 0, "Group name missing");
            return;
        }
        synchronized (account) {
            if (account.findGroup(name) != null) {
                sendError(exchange, 409, "conflict", 0, "Group exists");
                return;
            }
        }
        send(exchange, 200, toJson(addGroup(account, name, "owned")));
    }

    private void listDevices(HttpExchange exchange, Account account, String remoteControlId) throws IOException {
        JsonArray devices = new JsonArray();
        synchronized (account) {
            for (Device d : account.devices.values()) {
                if (remoteControlId == null || d.remoteControlId.equals(remoteControlId)) {
                    devices.add(toJson(d));
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("devices", devices);
        send(exchange, 200, out);
    }

    private void createDevice(HttpExchange exchange, Account account, JsonObject in) throws IOException {
        String remoteControlId = string(in, "remotecontrol_id");
        String groupId = string(in, "groupid");
        if (remoteControlId == null || !remoteControlId.matches("r\\d+")) {
            sendError(exchange, 400, "invalid_request", 0, "remotecontrol_id must be r<number>");
            return;
        }
        Group group;
        synchronized (account) {
            group = groupId == null ? null : account.groups.get(groupId);
            if (group == null) {
                sendError(exchange, 400, "invalid_request", 0, "Unknown groupid");
                return;
            }
            for (Device d : account.findDevices(remoteControlId)) {
                if (d.groupId.equals(groupId)) {
                    sendError(exchange, 409, "conflict", 0, "Device already in this group");
                    return;
                }
            }
        }
        String alias = string(in, "alias");
        Device d = new Device("d" + nextId(), remoteControlId, groupId, alias == null ? "" : alias,
                string(in, "description") == null ? "" : string(in, "description"));
        synchronized (account) {
            account.devices.put(d.id, d);
        }
        send(exchange, 200, toJson(d));
    }

    private void assignDevice(HttpExchange exchange, Account account, JsonObject in) throws IOException {
        String deviceId = string(in, "device_id");
        String password = string(in, "current_device_password");
        Device d;
        synchronized (account) {
            d = deviceId == null ? null : account.devices.get(deviceId);
        }
        if (d == null) {
            sendError(exchange, 404, "not_found", 0, "Unknown device_id");
        } else if (!account.corporateLicense) {
            sendError(exchange, 403, "license_missing", ERROR_LICENSE_MISSING, "No licence for assignment");
        } else if (d.assigned) {
            sendError(exchange, 409, "already_assigned", ERROR_ALREADY_ASSIGNED, "Device is already assigned");
        } else if (password == null || password.isEmpty()) {
            sendError(exchange, 400, "invalid_request", 0, "current_device_password missing");
        } else {
            d.password = password;
            d.easyAccess = in.has("enable_easy_access") && in.get("enable_easy_access").getAsBoolean();
            d.assigned = true;
            if (d.remoteControlId.equals("r" + Settings.getInstance().getRemoteControlId())) {
                NativeNetwork.deliverManager(account.id, account.name);
            }
            exchange.sendResponseHeaders(204, -1);
        }
    }

    // ---------------------------------------------------------------- helpers

    private synchronized int nextId() {
        return nextId++;
    }

    private static JsonObject toJson(Group g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("name", g.name);
        o.addProperty("permissions", g.permissions);
        return o;
    }

    private static JsonObject toJson(Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("device_id", d.id);
        o.addProperty("remotecontrol_id", d.remoteControlId);
        o.addProperty("groupid", d.groupId);
        o.addProperty("alias", d.alias);
        o.addProperty("description", d.description);
        return o;
    }

    private static String string(JsonObject in, String key) {
        if (in == null || !in.has(key) || in.get(key).isJsonNull()) {
            return null;
        }
        return in.get(key).getAsString();
    }

    private static String bearerToken(String header) {
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        return header.substring("Bearer ".length()).trim();
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void sendError(HttpExchange exchange, int status, String error, int code, String description)
            throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("error", error);
        out.addProperty("error_code", code);
        out.addProperty("error_description", description);
        send(exchange, status, out);
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
