// Stand-in for the app's ad-settings, wish and video servers (adsettings.example, wishdata.example,
// videodata.example), which cannot be reached here. The app reaches it through the JVM proxy
// settings (http.proxyHost/http.proxyPort); it answers from the JSON files in stubs/server/data.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final Gson GSON = new Gson();
    private static HttpServer server;

    private StubServer() {
    }

    /**
     * Starts the server once (per class loader) and points the JVM's HTTP proxy at it.
     */
    public static synchronized int startAsProxy() {
        if (server == null) {
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", StubServer::handle);
                server.setExecutor(pool);
                // Started from a daemon thread, so the server's own dispatcher thread is a daemon too.
                pool.submit(server::start).get();
            } catch (IOException | InterruptedException | ExecutionException e) {
                server = null;
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = String.valueOf(ex.getRequestURI().getHost());
            String route = ex.getRequestMethod() + " " + host.replaceFirst(":\\d*$", "")
                    + ex.getRequestURI().getPath();
            String body = null;
            switch (route) {
                case "GET adsettings.example/ads/settings.php":
                    body = read("ads.json");
                    break;
                case "POST wishdata.example/app/cat.php":
                case "POST wishdata.example/app/imgs.php":
                    String pkg = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("pkg");
                    String part = "imgs";
                    if (route.endsWith("cat.php")) {
                        part = "cat";
                    }
                    body = answer("message", pick("wish.json", pkg, part));
                    break;
                case "GET videodata.example/videos.php":
                    body = answer("videos", pick("videos.json", form(ex.getRequestURI().getRawQuery()).get("cat"), null));
                    break;
                default:
            }
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            send(ex, 200, body);
        } catch (IOException | RuntimeException e) { // e.g. a data file not found: say so, don't drop
            send(ex, 500, "{\"error\":" + GSON.toJson(String.valueOf(e)) + "}");
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
    }

    /**
     * The entry named key (then its member part, if given) of a data file; null when absent.
     */
    private static JsonElement pick(String file, String key, String part) throws IOException {
        if (key == null) {
            return null;
        }
        JsonElement e = GSON.fromJson(read(file), JsonObject.class).get(key);
        if (part != null && e != null && e.isJsonObject()) {
            return e.getAsJsonObject().get(part);
        }
        return e;
    }

    private static String answer(String field, JsonElement list) {
        JsonObject o = new JsonObject();
        if (list != null && list.isJsonArray()) {
            o.add(field, list);
        } else {
            o.add(field, new JsonArray());
        }
        return GSON.toJson(o);
    }

    private static String read(String file) throws IOException {
        String dir = System.getProperty("stub.data", "stubs/server/data");
        return new String(Files.readAllBytes(Paths.get(dir, file)), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (s == null) return m;
        String[] pairs = s.split("&");
        for (int p = 0; p < pairs.length; p++) {
            String pair = pairs[p];
            int i = pair.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return m;
    }
}
