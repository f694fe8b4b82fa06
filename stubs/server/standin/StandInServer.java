// Stand-in for the app's unavailable backend: an in-memory HTTP server (JDK + Gson) for the endpoints the built app calls.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class StandInServer {
    interface Handler { JsonElement handle(Req r) throws Exception; }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    final Map<String, Handler> routes = new HashMap<>();
    final JsonObject seed;
    final Accounts accounts;
    final Catalog catalog;
    final Community community;
    final Exams exams;
    final School school;
    private HttpServer http;
    private int seq = 1000;

    StandInServer(JsonObject seed) {
        this.seed = seed;
        accounts = new Accounts(this);
        catalog = new Catalog(this);
        community = new Community(this);
        exams = new Exams(this);
        school = new School(this);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 1 ? Integer.parseInt(args[1]) : 10010, args.length > 0 ? args[0] : "stubs/server/seed.json");
    }

    public static StandInServer start(int port, String seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        StandInServer s = new StandInServer(seed);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        System.out.println("stand-in server listening on http://127.0.0.1:" + s.port());
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    void get(String path, Handler h) { routes.put("GET " + path, h); }

    void post(String path, Handler h) { routes.put("POST " + path, h); }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/upload/")) {
                byte[] b = accounts.files.get(path.substring(8));
                send(ex, b == null ? 404 : 200, b == null ? new byte[0] : b, "application/octet-stream");
                return;
            }
            Handler h = routes.get(ex.getRequestMethod() + " " + path);
            if (h == null) {
                send(ex, 404, GSON.toJson(fail("no such endpoint: " + path)).getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            JsonElement out;
            synchronized (this) { out = h.handle(new Req(ex)); }
            send(ex, 200, GSON.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, GSON.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        ex.close();
    }

    /** One request: query string and form fields in {@link #p}, multipart file parts in {@link #files}. */
    final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Object[]> files = new ArrayList<>(); // {filename, bytes}
        final String token;

        Req(HttpExchange ex) throws IOException {
            token = ex.getRequestHeaders().getFirst("token");
            parse(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8));
            else if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
        }

        private void parse(String q) throws UnsupportedEncodingException {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i < 0) p.put(URLDecoder.decode(kv, "UTF-8"), "");
                else p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), data = part.substring(h + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                String name = attr(head, "name"), fn = attr(head, "filename");
                if (fn != null) files.add(new Object[]{fn, data.getBytes(StandardCharsets.ISO_8859_1)});
                else if (name != null) p.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        private String attr(String head, String a) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
        }

        String s(String k) { String v = p.get(k); return v == null ? "" : v; }

        int i(String k, int def) {
            try { return Integer.parseInt(s(k).trim()); } catch (NumberFormatException e) {
                try { return (int) Double.parseDouble(s(k).trim()); } catch (NumberFormatException e2) { return def; }
            }
        }

        double d(String k) { try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return 0; } }

        /** The user named by parameter k, else the one owning the token header (may be null). */
        JsonObject user(String k) {
            JsonObject u = accounts.byId(s(k));
            return u != null ? u : accounts.byToken(token);
        }

        String uid(String k) { JsonObject u = user(k); return u != null ? str(u, "id") : s(k); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }

    // ---- envelopes -------------------------------------------------------------------------------------------

    static JsonObject ok(JsonElement payload) { return env("200", "成功", payload); }

    static JsonObject ok(String message, JsonElement payload) { return env("200", message, payload); }

    static JsonObject fail(String message) { return env("500", message, JsonNull.INSTANCE); }

    static JsonObject env(String code, String message, JsonElement p) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.add("data", p == null ? JsonNull.INSTANCE : p);
        o.add("returnObject", p == null ? JsonNull.INSTANCE : p);
        int n = p == null || p.isJsonNull() ? 0 : p.isJsonArray() ? p.getAsJsonArray().size()
                : p.isJsonObject() && p.getAsJsonObject().get("list") instanceof JsonArray ? p.getAsJsonObject().getAsJsonArray("list").size() : 1;
        o.addProperty("size", String.valueOf(n));
        return o;
    }

    /** AddCommentInfo-shaped answer: data is a String. */
    static JsonObject info(String data, String status, String message) {
        JsonObject o = ok(message, new JsonPrimitive(data));
        o.addProperty("status", status);
        return o;
    }

    // ---- JSON helpers -----------------------------------------------------------------------------------------

    int nextId() { return ++seq; }

    JsonArray arr(String seedKey) {
        if (!seed.has(seedKey)) seed.add(seedKey, new JsonArray());
        return seed.getAsJsonArray(seedKey);
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> where(String seedKey, Predicate<JsonObject> f) {
        return list(arr(seedKey)).stream().filter(f).collect(Collectors.toList());
    }

    JsonObject find(String seedKey, String idKey, String id) {
        for (JsonObject o : list(arr(seedKey))) if (str(o, idKey).equals(id)) return o;
        return null;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try { return (int) Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static long lng(JsonObject o, String k) {
        try { return (long) Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    static JsonArray toArray(Collection<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static JsonArray strings(Collection<String> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** Page pageNo (1-based) of size n. */
    static <T> List<T> page(List<T> l, int pageNo, int n) {
        int from = Math.max(0, (Math.max(pageNo, 1) - 1) * n);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + n)));
    }

    /** {"list": [...]} page payload. */
    static JsonObject listOf(Collection<? extends JsonElement> l) {
        JsonObject o = new JsonObject();
        o.add("list", toArray(l));
        return o;
    }

    static JsonObject time(long ms) {
        JsonObject o = new JsonObject();
        o.addProperty("time", ms);
        return o;
    }

    static String fmt(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static long now() { return System.currentTimeMillis(); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Toggle membership of key in a set; true when now a member. */
    static boolean toggle(Set<String> set, String key) {
        if (set.remove(key)) return false;
        set.add(key);
        return true;
    }
}
