// Stand-in for the app's API server (the real one can't be had here), written for tests and the
// local start. It serves every endpoint of app.api.ApiEndpoints under http://127.0.0.1:PORT/api/,
// computing each answer from the request and the data file (system property stub.data, default
// stubs/server/data.json), plus generated media under /media/, payment links under /pay/ and the
// changed state under /stub/state.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

public final class StubServer {
    /** getS() + getX() + getY() of the app's native-lib stand-in. */
    public static final String DEFAULT_TOKEN = "stub-s" + "stub-x" + "stub-y";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Media media;
    private final Endpoints endpoints;
    private final String token = System.getProperty("stub.token", DEFAULT_TOKEN);
    private final boolean log = Boolean.getBoolean("stub.log");
    /** Every API request as "path {form fields}", in arrival order (tests read it). */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private StubServer(int port, Path data) throws IOException, JSONException {
        store = new Store(data);
        media = new Media(Integer.getInteger("stub.mediaSeconds", store.settings.optInt("mediaSeconds", 10)));
        endpoints = new Endpoints(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/api/", ex -> handle(ex, this::api));
        http.createContext("/media/", ex -> handle(ex, e -> media.serve(e, store)));
        http.createContext("/pay/", ex -> handle(ex, this::pay));
        http.createContext("/stub/state", ex -> handle(ex, e -> write(e, 200, "application/json; charset=utf-8", store.state().toString())));
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port), reading the data file afresh. */
    public static StubServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        Path data = Paths.get(System.getProperty("stub.data", "stubs/server/data.json")).toAbsolutePath();
        try {
            return new StubServer(port, data);
        } catch (IOException e) {
            throw new UncheckedIOException("stub server failed to start (data file " + data + ", property stub.data)", e);
        } catch (JSONException e) {
            throw new IllegalStateException("stub server data file " + data + " is not valid", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    /** The value for app.api.ApiEndpoints.apiBaseUrl (and Api.BASE_URL): http://127.0.0.1:PORT/api/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        System.setProperty("stub.log", System.getProperty("stub.log", "true"));
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening on " + s.baseUrl());
    }

    private interface Handler {
        void run(HttpExchange ex) throws Exception;
    }

    private void handle(HttpExchange ex, Handler h) {
        try {
            if (log) System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI());
            h.run(ex);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                write(ex, 200, "application/json; charset=utf-8", Endpoints.error(500, "stub server error: " + e).toString());
            } catch (IOException | RuntimeException ignored) { // headers were already sent
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex) throws Exception {
        // Every API answer goes out with HTTP 200: the app looks only at the body's "code".
        String auth = ex.getRequestHeaders().getFirst("X-AUTH-TOKEN");
        Req req = new Req(ex, root(ex));
        received.add(String.join("/", req.segments) + " " + req.form);
        Object answer = auth != null && !auth.equals(token) ? Endpoints.error(403, "Invalid X-AUTH-TOKEN, please update the app")
                : endpoints.dispatch(req);
        write(ex, 200, "application/json; charset=utf-8", answer.toString());
    }

    /** The payment page the QR code of transaction/payment points at: opening it pays the transaction. */
    private void pay(HttpExchange ex) throws Exception {
        String id = ex.getRequestURI().getPath().substring("/pay/".length());
        String text = endpoints.pay(id);
        write(ex, text.startsWith("Unknown") ? 404 : 200, "text/html; charset=utf-8", "<html><body><h1>" + text + "</h1></body></html>");
    }

    static void write(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** http://HOST/ as the client reached us (Host header), so generated URLs work from an emulator too. */
    private String root(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/";
    }

    /** One API request: path segments after /api/, query, form fields (url-encoded or multipart), files. */
    static final class Req {
        final List<String> segments = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>(), headers = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final String root;
        List<String> params = new ArrayList<>();
        String mode = "";

        Req(HttpExchange ex, String root) throws IOException {
            this.root = root;
            String raw = ex.getRequestURI().getRawPath().substring("/api/".length());
            List<String> seg = new ArrayList<>(Arrays.asList(raw.split("/", -1)));
            if (!seg.isEmpty() && seg.get(seg.size() - 1).isEmpty()) seg.remove(seg.size() - 1);
            for (String s : seg) segments.add(decode(s.replace("+", "%2B")));
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/")) parseMultipart(body, type);
            else parseUrlEncoded(new String(body, StandardCharsets.ISO_8859_1), form);
        }

        private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        private static void parseUrlEncoded(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) into.put(decode(pair), "");
                else {
                    // Forms whose names are hidden send every field as "": a repeated name keeps its
                    // first value, and the later ones are kept as name#2, name#3, ...
                    String name = decode(pair.substring(0, eq)), key = name;
                    for (int n = 2; into.containsKey(key); n++) key = name + "#" + n;
                    into.put(key, decode(pair.substring(eq + 1)));
                }
            }
        }

        /** Minimal multipart/form-data reader: text parts go to form, parts with a filename to files. */
        private void parseMultipart(byte[] body, String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) return;
            String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
            for (int at = all.indexOf(boundary); at >= 0; ) {
                int start = at + boundary.length();
                if (all.startsWith("--", start)) break;
                int next = all.indexOf("\r\n" + boundary, start);
                if (next < 0) break;
                int split = all.indexOf("\r\n\r\n", start);
                if (split > 0 && split < next) {
                    String head = all.substring(start, split);
                    String partName = attr(head, "name"), fileName = attr(head, "filename");
                    byte[] content = Arrays.copyOfRange(body, split + 4, next);
                    if (partName != null && fileName != null) files.put(partName, content);
                    else if (partName != null) form.put(partName, new String(content, StandardCharsets.UTF_8));
                }
                at = next + 2;
            }
        }

        private static String attr(String head, String key) {
            int i = head.indexOf(" " + key + "=\"");
            if (i < 0) i = head.indexOf(";" + key + "=\"");
            if (i < 0) return null;
            int s = i + key.length() + 3;
            return head.substring(s, head.indexOf('"', s));
        }

        /** Path parameter i (before the key segment), or "". */
        String p(int i) { return i < params.size() ? params.get(i) : ""; }

        /** Form field, else query parameter, else "". */
        String f(String key) {
            String v = form.get(key);
            return v != null ? v.trim() : query.getOrDefault(key, "").trim();
        }

        /** The first non-empty of these form fields. */
        String any(String... keys) {
            for (String k : keys) if (!f(k).isEmpty()) return f(k);
            return "";
        }

        /** Page: path parameter i if there, else ?page=N; negative counts as 0. */
        int page(int i) {
            String s = i >= 0 && i < params.size() ? params.get(i) : query.getOrDefault("page", "0");
            try {
                return Math.max(0, Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
