/*
 * Stand-in for the app's own backend (the server behind its Retrofit interfaces): a local HTTP server
 * on 127.0.0.1 and a free port, started in-process, with in-memory state seeded from
 * stubs/data/backend-seed.json (on the class path as /backend-seed.json). Every answer is the app's
 * envelope {"code":200,"message":"操作成功","data":...}; a refusal has another code and a message, in the app's
 * language as the app shows them.
 * Use: BackendServer.start() returns the base URL ("http://127.0.0.1:PORT/"); url() gives it later.
 */
package com.dratavan.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** System property that start() sets to the base URL: the one UriProvider reads (API_URL_PROPERTY). */
    public static final String URL_PROPERTY = "cutesound.api.url";

    static final Gson GSON = new GsonBuilder().create();
    private static HttpServer server;
    private static int lastPort;
    private static volatile String url;
    private static Store store;
    private static final Map<String, Handler> routes = new HashMap<>();
    private static final List<String[]> patterns = new ArrayList<>(); // {method, path with {x}}

    private BackendServer() {
    }

    /** Starts the server once (later calls return the same URL) and returns its base URL. */
    public static synchronized String start() {
        if (server != null) {
            return url;
        }
        try {
            store = new Store(BackendServer.class.getResourceAsStream("/backend-seed.json"));
            routes.clear();
            patterns.clear();
            AuthApi.register();
            UserApi.register();
            HomeRoomApi.register();
            GiftPayApi.register();
            SocialApi.register();
            PlayApi.register();
            ShopApi.register();
            WebPages.register();
            try {
                // a restarted server takes its former address again, so a base URL handed out earlier stays good
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0);
            } catch (BindException e) {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            }
            lastPort = server.getAddress().getPort();
            server.createContext("/", BackendServer::serve);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            }));
            // started from a daemon thread, so its dispatcher thread is a daemon too and never holds the JVM
            Thread starter = new Thread(server::start, "backend-stub-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            store.placeAvatars(url);
            for (JsonElement e : store.seed.getAsJsonArray("banners")) { // an activity page of this server, at its address
                JsonObject b = e.getAsJsonObject();
                if (Store.str(b, "skipUri").startsWith("activity/page/")) {
                    b.addProperty("skipUri", url + Store.str(b, "skipUri"));
                }
            }
            System.setProperty(URL_PROPERTY, url);
            return url;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** The base URL, starting the server if needed. */
    public static String url() {
        String u = url;
        return u != null ? u : start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            url = null;
        }
    }

    /** The last SMS code the server issued to a phone (what the user would read on the phone). */
    public static String smsCode(String phone) {
        start();
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /**
     * Puts a newer version of the app on the server with its release notes, as a release does: the version check then
     * offers it with its notes and the download of its package (HomeRoomApi's download/{file}).
     */
    public static void release(String version, String notes) {
        start();
        synchronized (store) {
            store.seed.addProperty("latestVersion", version);
            store.seed.addProperty("latestNotes", notes);
        }
    }

    /**
     * Sends a lucky money of a family member into the family's team, as the server does: amount in the family's coin,
     * count claims; it is stored and its card reaches the team through the IM stand-in. Returns its id.
     */
    public static int sendLuckyMoney(long senderUid, long amount, int count) {
        start();
        return SocialApi.sendLuckyMoney(senderUid, amount, count);
    }

    /** The NIM token issued to an IM account (uid), so the IM stand-in can check a login. */
    public static String nimToken(String account) {
        start();
        synchronized (store) {
            JsonObject a = store.accountsByUid.get(Store.parseLong(account, -1));
            return a == null ? null : a.get("netEaseToken").getAsString();
        }
    }

    static Store store() {
        return store;
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r);
    }

    /** A refusal: answered as {"code":code,"message":message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A whole answer object (envelope written by the handler, e.g. LoginResult with reason/date). */
    static final class Raw {
        final JsonElement body;

        Raw(JsonElement body) {
            this.body = body;
        }
    }

    /** A plain body answer (an uploaded file served back), not an envelope. */
    static final class Bytes {
        final byte[] data;
        final String type;

        Bytes(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }

        /** A plain web page with a title and a text (rules, activities), for the in-app web view. */
        static Bytes page(String title, String text) {
            String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                    + "</h3><p>" + text + "</p></body></html>";
            return new Bytes(html.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
        }
    }

    /** Registers a handler for "METHOD path" (method "*" = any); the path as Retrofit writes it. */
    static void on(String method, String path, Handler h) {
        path = norm(path);
        routes.put(method + " " + path, h);
        if (path.contains("{")) {
            patterns.add(new String[]{method, path});
        }
    }

    /** Same handler for several paths. */
    static void on(String method, Handler h, String... paths) {
        for (String p : paths) {
            on(method, p, h);
        }
    }

    private static String norm(String p) {
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        try {
            Req r = new Req(ex);
            Handler h = find(r);
            JsonElement env;
            if (h == null) {
                status = 404;
                env = envelope(404, "接口不存在: " + r.method + " /" + r.path, null);
            } else {
                Object data;
                synchronized (store) {
                    data = h.handle(r);
                }
                if (data instanceof Bytes) {
                    ex.getResponseHeaders().set("Content-Type", ((Bytes) data).type);
                    ex.sendResponseHeaders(200, ((Bytes) data).data.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(((Bytes) data).data);
                    }
                    return;
                }
                env = data instanceof Raw ? ((Raw) data).body : envelope(200, "操作成功", data);
            }
            out = GSON.toJson(env);
        } catch (Fail f) {
            out = GSON.toJson(envelope(f.code, f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = GSON.toJson(envelope(500, "服务器错误", null)); // the trace above tells what failed
        }
        byte[] b = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static Handler find(Req r) {
        Handler h = routes.get(r.method + " " + r.path);
        if (h == null) {
            h = routes.get("* " + r.path);
        }
        if (h != null) {
            return h;
        }
        String[] segs = r.path.split("/");
        for (String[] p : patterns) {
            if (!p[0].equals(r.method) && !p[0].equals("*")) {
                continue;
            }
            String[] ps = p[1].split("/");
            if (ps.length != segs.length) {
                continue;
            }
            List<String> vars = new ArrayList<>();
            boolean ok = true;
            for (int i = 0; i < ps.length && ok; i++) {
                if (ps[i].startsWith("{")) {
                    vars.add(segs[i]);
                } else {
                    ok = ps[i].equals(segs[i]);
                }
            }
            if (ok) {
                r.pathVars = vars;
                return routes.get(p[0] + " " + p[1]);
            }
        }
        return null;
    }

    static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("timestamp", System.currentTimeMillis());
        if (data != null) {
            o.add("data", json(data));
        }
        return o;
    }

    // ---- JSON helpers ----

    static JsonElement json(Object v) {
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        return GSON.toJsonTree(v);
    }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], json(kv[i + 1]));
            }
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) {
            a.add(json(i));
        }
        return a;
    }

    /** One page (1-based) of a list. */
    static JsonArray page(List<?> all, Req r) {
        int size = r.integer(20, "pageSize");
        int no = Math.max(1, r.integer(1, "pageNum", "page", "pageNo", "pageNumber", "current"));
        int from = Math.min(all.size(), (no - 1) * size);
        return arr(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    // ---- request ----

    /** One request: method, path (no leading slash), query + form parameters, path variables. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        List<String> pathVars = new ArrayList<>();
        byte[] raw = new byte[0];
        /** the first file part of a multipart body: {content type, file name}, its bytes in file */
        String[] fileInfo;
        byte[] file;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            path = norm(ex.getRequestURI().getRawPath());
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            parse(ex.getRequestURI().getRawQuery());
            raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = headers.getOrDefault("content-type", "");
            if (type.contains("multipart")) {
                multipart(type);
            }
            if (type.contains("json") && body.trim().startsWith("{")) {
                JsonObject o = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else if (!type.contains("multipart")) {
                parse(body);
            }
            unseal();
        }

        /**
         * Sealed parameters (APIEncryptUtil): "params" is the parameters' JSON encoded like the
         * passwords, "sign" the MD5 of "k1=v1&k2=v2" sorted by name; opened into the parameters.
         */
        private void unseal() {
            String sealed = params.get("params");
            String open = Store.plain(sealed);
            if (sealed == null || open == null || open.equals(sealed) || !open.trim().startsWith("{")) {
                return;
            }
            Map<String, String> inner = new java.util.TreeMap<>();
            JsonParser.parseString(open).getAsJsonObject().entrySet()
                    .forEach(e -> inner.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));
            StringBuilder sb = new StringBuilder();
            inner.forEach((k, v) -> sb.append(sb.length() > 0 ? "&" : "").append(k).append('=').append(v));
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : java.security.MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                if (!hex.toString().equalsIgnoreCase(params.getOrDefault("sign", ""))) {
                    throw new Fail(400, "签名错误");
                }
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            params.putAll(inner);
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String p : s.split("&")) {
                int i = p.indexOf('=');
                String k = i < 0 ? p : p.substring(0, i);
                String v = i < 0 ? "" : p.substring(i + 1);
                params.put(dec(k), dec(v));
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** Reads the parts of a multipart body: text parts become parameters, the first file part is kept. */
        private void multipart(String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            byte[] sep = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
            String all = new String(raw, StandardCharsets.ISO_8859_1); // one char per byte
            String s = new String(sep, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(s))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) {
                    continue;
                }
                String head = part.substring(0, end);
                String content = part.substring(end + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher fname = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher ctype = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                if (fname.find()) {
                    if (file == null) {
                        file = content.getBytes(StandardCharsets.ISO_8859_1);
                        fileInfo = new String[]{ctype.find() ? ctype.group(1) : "application/octet-stream", fname.group(1)};
                    }
                } else if (name.find()) {
                    params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** The first present, non-empty parameter of the names, or null. */
        String str(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.isEmpty() && !v.equals("null")) {
                    return v;
                }
            }
            return null;
        }

        String need(String name) {
            String v = str(name);
            if (v == null) {
                throw new Fail(400, "缺少参数 " + name);
            }
            return v;
        }

        long lng(long def, String... names) {
            return Store.parseLong(str(names), def);
        }

        int integer(int def, String... names) {
            return (int) Store.parseLong(str(names), def);
        }

        boolean bool(String name) {
            String v = str(name);
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        String var(int i) {
            return i < pathVars.size() ? pathVars.get(i) : null;
        }

        /** The caller's uid: from its ticket, else the uid parameter; refused when neither names a user. */
        long me() {
            Long uid = store.ticketOwner(str("ticket", "pub_ticket"));
            if (uid == null) {
                uid = store.ticketOwner(headers.get("ticket"));
            }
            if (uid == null) {
                long u = lng(0, "uid");
                uid = store.users.containsKey(u) ? u : null;
            }
            if (uid == null) {
                throw new Fail(401, "请先登录");
            }
            return uid;
        }

        /** A user named by one of the parameters (target), refused when unknown. */
        JsonObject user(String... names) {
            JsonObject u = store.users.get(lng(0, names));
            if (u == null) {
                throw new Fail(404, "用户不存在");
            }
            return u;
        }
    }
}
