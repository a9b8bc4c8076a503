// Stand-in for the app's backend (every host behind BaseUrl), not the real service: a small
// localhost server keeping tables in memory and answering in the app's BaseResp envelope.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    /** Computes the data of a reply; throw Fail for a reply with another code. */
    public interface Handler {
        Object handle(Request r);
    }

    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final class Part {
        public final String name, filename;
        public final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** One app request: /java/<table>/<action> with its parameters and body. */
    public static final class Request {
        public final String table, action, base;
        /** Query string and form body. */
        public final Map<String, String> params = new LinkedHashMap<>();
        /** A JSON object body. */
        public Map<String, Object> body = new LinkedHashMap<>();
        /** Multipart parts carrying a file. */
        public final List<Part> parts = new ArrayList<>();
        /** Request headers, first value each, by name in any case. */
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Request(String table, String action, String base) {
            this.table = table;
            this.action = action;
            this.base = base;
        }

        /** Parameters other than paging ones. */
        public Map<String, String> filters() {
            Map<String, String> m = new LinkedHashMap<>(params);
            m.keySet().removeAll(PAGING);
            return m;
        }

        /** The fields of a record to store: filters, then the JSON body. */
        public Map<String, Object> fields() {
            Map<String, Object> m = new LinkedHashMap<>(filters());
            m.putAll(body);
            return m;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Set<String> PAGING = Set.of("current", "curent", "size");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\""),
            FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private final HttpServer http;
    private final Store store = new Store();
    /** Particular endpoints by "table/action"; every other path takes the generic table actions. */
    private final Map<String, Handler> routes = new HashMap<>();
    /** Signed-in users' ids by the token they were given. */
    private final Map<String, Object> tokens = new ConcurrentHashMap<>();
    /** The password a reset sets: the one ForgetPwdAc then shows the user. */
    private static final String DEFAULT_PASSWORD = "<DEFAULT_PASSWORD>";

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        route("revoke/dict/list", r -> store.filter("dict", r.filters()));
        route("sysAppH5/list", r -> store.records("sysAppH5").stream().findFirst().orElse(null));
        route("model/auth", r -> store.records("model"));
        route("file/multiUpload", this::upload);
        route("sysAppVersion/latest", r -> store.records("sysAppVersion").stream()
                .max(Comparator.comparingDouble(v -> ((Number) v.get("version")).doubleValue())).orElse(null));
        route("amap/poi", this::places);
        route("appUser/register", this::register);
        route("login/app/signIn", this::signIn);
        route("appUser/permissionVerification", this::permission);
        route("appUser/forgetPassword", this::forgetPassword);
        route("login/app/app/securityQuestion", r -> question(user("phone", r.params.get("phone"))));
        route("login/app/securityQuestion/verify", this::verifyAnswer);
        MineRoutes.install(this);
        MapRoutes.install(this);
        HomeRoutes.install(this);
        PeopleRoutes.install(this);
        RecordRoutes.install(this);
        EventRoutes.install(this);
        FarmRoutes.install(this);
    }

    /** Starts on the port (0 = a free one) with the seed data of stubs/server/seed*.json. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        try (var files = Files.list(Path.of("stubs/server"))) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.getFileName().toString().matches("seed.*\\.json")).sorted()::iterator) {
                // Seeded H5 links point at this server's own /h5/ pages.
                String json = Files.readString(f).replace("\"/h5/", "\"http://127.0.0.1:" + s.port() + "/h5/");
                Map<String, List<Map<String, Object>>> seed =
                        GSON.fromJson(json, new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
                seed.forEach((table, list) -> list.forEach(r -> s.store.insert(table, r)));
            }
        }
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Closes the port once the replies in flight are sent, waiting a second at most. */
    public void stop() {
        http.stop(1);
    }

    public Store store() {
        return store;
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private Object generic(Request r) {
        String t = r.table, a = r.action;
        Object id = r.fields().get("id");
        if (a.startsWith("insert")) return store.insert(t, r.fields());
        if (a.startsWith("update")) {
            Map<String, Object> m = store.update(t, r.fields());
            if (m == null) throw new Fail(500, "no " + t + " with id " + id);
            return m;
        }
        if (a.toLowerCase().endsWith("pagelist")) return page(store.filter(t, r.filters()), r.params);
        switch (a) {
            case "list": case "select": case "tree": return store.filter(t, r.filters());
            case "findById": return store.find(t, String.valueOf(id));
            case "delete": case "deleteById": return store.delete(t, String.valueOf(id));
            default: throw new Fail(404, "no handler for " + t + "/" + a);
        }
    }

    /** One page of rows as the app's lists read it (current, or the misspelt curent, and size). */
    static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> p) {
        int size = Math.max(1, num(p.get("size"), 10));
        int current = Math.max(1, num(p.containsKey("current") ? p.get("current") : p.get("curent"), 1));
        int from = Math.min(all.size(), (current - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", all.subList(from, Math.min(all.size(), from + size)));
        m.put("current", current);
        m.put("size", size);
        m.put("total", all.size());
        m.put("pages", (all.size() + size - 1) / size);
        return m;
    }

    private static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The account whose field equals the value. */
    private Map<String, Object> user(String field, Object value) {
        return store.records("appUser").stream().filter(u -> String.valueOf(value).equals(String.valueOf(u.get(field))))
                .findFirst().orElseThrow(() -> new Fail(500, "账号不存在"));
    }

    /** Self-registered accounts are ordinary users (userType "1"). */
    private Object register(Request r) {
        Map<String, Object> u = r.fields();
        if (store.records("appUser").stream().anyMatch(a -> String.valueOf(u.get("account")).equals(a.get("account"))))
            throw new Fail(500, "账号已存在");
        u.putIfAbsent("userType", "1");
        return store.insert("appUser", u).get("id");
    }

    private Object signIn(Request r) {
        Map<String, Object> u = user("account", r.body.get("account"));
        if (!String.valueOf(r.body.get("password")).equals(u.get("password"))) throw new Fail(500, "账号或密码错误");
        return Map.of("token", session(String.valueOf(u.get("account"))));
    }

    /** The user behind the request's TOKEN header; without one, the app's "login expired" code. */
    public Map<String, Object> tokenUser(Request r) {
        Object id = tokens.get(String.valueOf(r.headers.get("TOKEN")));
        Map<String, Object> u = id == null ? null : store.find("appUser", String.valueOf(id));
        if (u == null) throw new Fail(10015, "登录已失效");
        return u;
    }

    /** A session for the account, as signing in gives, for a test that starts logged in. */
    public String session(String account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user("account", account).get("id"));
        return token;
    }

    /** The token's user: its type and its information (the account without its secrets). */
    private Object permission(Request r) {
        Map<String, Object> u = tokenUser(r);
        Map<String, Object> info = new LinkedHashMap<>(u);
        info.keySet().removeAll(Set.of("password", "account", "userType", "question", "answer"));
        info.put("userId", u.get("id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userType", u.get("userType"));
        m.put("userInformation", info);
        return m;
    }

    private Object forgetPassword(Request r) {
        Map<String, Object> u = user("phone", r.body.get("phone"));
        if (!String.valueOf(r.body.get("name")).equals(u.get("name")) || !String.valueOf(r.body.get("idCard")).equals(u.get("idCard")))
            throw new Fail(500, "姓名或身份证号不符");
        u.put("password", DEFAULT_PASSWORD);
        return Map.of("phone", u.get("phone"));
    }

    private static Object question(Map<String, Object> u) {
        if (u.get("question") == null) throw new Fail(500, "未设置密保问题");
        return u.get("question");
    }

    /** A right answer gets a pass code, which the app carries to the reset screen. */
    private Object verifyAnswer(Request r) {
        Map<String, Object> u = user("phone", r.body.get("phone"));
        question(u);
        if (!String.valueOf(r.body.get("answer")).equals(u.get("answer"))) throw new Fail(500, "密保答案错误");
        return UUID.randomUUID().toString();
    }

    /** The map's place search: by keyword in name or address, and nearest first within radius metres. */
    private Object places(Request r) {
        String key = r.params.getOrDefault("keywords", "");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : store.records("amap_poi")) {
            if (String.valueOf(p.get("name")).contains(key) || String.valueOf(p.get("address")).contains(key)) found.add(p);
        }
        if (r.params.containsKey("lat")) {
            double lat = Double.parseDouble(r.params.get("lat")), lng = Double.parseDouble(r.params.get("lng"));
            double radius = Double.parseDouble(r.params.getOrDefault("radius", "10000"));
            found.removeIf(p -> metres(lat, lng, p) > radius);
            found.sort(Comparator.comparingDouble(p -> metres(lat, lng, p)));
        }
        return found;
    }

    private static double metres(double lat, double lng, Map<String, Object> p) {
        double la = Math.toRadians(((Number) p.get("lat")).doubleValue()), lb = Math.toRadians(lat);
        double dLng = Math.toRadians(((Number) p.get("lng")).doubleValue() - lng);
        double a = Math.pow(Math.sin((la - lb) / 2), 2) + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** Keeps every part named "files" and returns their URLs, comma-joined. */
    private Object upload(Request r) {
        List<String> urls = new ArrayList<>();
        for (Part p : r.parts) if (p.name.equals("files")) urls.add(r.base + "/images/" + store.saveFile(p.filename, p.bytes));
        if (urls.isEmpty()) throw new Fail(500, "no files");
        return String.join(",", urls);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            List<String> seg = new ArrayList<>(Arrays.asList(ex.getRequestURI().getPath().split("/")));
            seg.removeIf(String::isEmpty);
            // The app's interceptor keeps every path segment, so "java" may come more than once.
            while (!seg.isEmpty() && seg.get(0).equals("java")) seg.remove(0);
            byte[] in = ex.getRequestBody().readAllBytes();
            if (seg.size() == 2 && seg.get(0).equals("images")) {
                byte[] f = store.file(seg.get(1));
                String type = URLConnection.guessContentTypeFromName(seg.get(1));
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, type == null ? "application/octet-stream" : type, f);
                return;
            }
            if (!seg.isEmpty() && seg.get(0).equals("h5")) {
                String title = String.join("/", seg).replace("&", "&amp;").replace("<", "&lt;");
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            Request r = new Request(String.join("/", seg.subList(0, Math.max(0, seg.size() - 1))),
                    seg.isEmpty() ? "" : seg.get(seg.size() - 1), "http://" + (host != null ? host : "127.0.0.1:" + port()));
            decode(ex.getRequestURI().getRawQuery(), r.params);
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k, v.get(0)));
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.toLowerCase().startsWith("multipart/")) multipart(in, type.replaceAll("(?i).*boundary=\"?([^\";]+).*", "$1"), r);
            else if (type.toLowerCase().contains("x-www-form-urlencoded")) decode(new String(in, StandardCharsets.UTF_8), r.params);
            else {
                String s = new String(in, StandardCharsets.UTF_8).trim();
                if (s.startsWith("{")) r.body = GSON.fromJson(s, new TypeToken<Map<String, Object>>() {}.getType());
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            Object data = null;
            int code = 200;
            String msg = "success";
            try {
                Handler h = routes.get(r.table + "/" + r.action);
                data = h != null ? h.handle(r) : generic(r);
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
            } catch (RuntimeException e) {
                code = 500;
                msg = String.valueOf(e);
            }
            reply.put("code", code);
            reply.put("msg", msg);
            reply.put("data", data);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
    }

    private static void decode(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become parameters, file parts go to r.parts. */
    private static void multipart(byte[] body, String boundary, Request r) {
        byte[] b = new byte[body.length + 2];
        b[0] = '\r';
        b[1] = '\n';
        System.arraycopy(body, 0, b, 2, body.length);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(b, delim, start);
            int headEnd = indexOf(b, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) return;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, next);
            Matcher name = NAME.matcher(head), file = FILENAME.matcher(head);
            if (name.find()) {
                if (file.find()) r.parts.add(new Part(name.group(1), file.group(1), content));
                else r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] b, byte[] what, int from) {
        outer:
        for (int i = from; i <= b.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (b[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
