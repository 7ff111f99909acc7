// Server stand-in: the app's HTTP server, answering on 127.0.0.1 from the routes of each area and a shared store.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
    public interface Handler {
        /** Returns the reply: a JSONObject (see Reply), a String or the bytes of a file. */
        Object handle(Request request) throws Exception;
    }

    private static StubServer instance;
    private final HttpServer http;
    private final String baseUrl;
    private final Store store;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    public static synchronized StubServer get() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        return instance;
    }

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        for (Routes area : new Routes[]{new BaseRoutes(), new HomeRoutes(), new AttendanceRoutes(),
                new ReportRoutes(), new CertRoutes(), new OrderRoutes()}) {
            area.register(this);
        }
        http.start();
        System.setProperty("gateway.baseUrl", baseUrl);
        System.setProperty("gateway.uploadBaseUrl", baseUrl);
    }

    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    /** Registers the handler for a path written as the app's Retrofit interfaces write it. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] input = exchange.getRequestBody().readAllBytes();
            byte[] file = store.file(path);
            Handler handler = routes.get(path);
            if (file != null) {
                String type = URLConnection.guessContentTypeFromName(path);
                send(exchange, 200, type == null ? "application/octet-stream" : type, file);
            } else if (handler == null) {
                send(exchange, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                Object reply;
                try {
                    Request request = parse(exchange, path, input);
                    synchronized (store) {
                        reply = handler.handle(request);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (reply instanceof byte[]) {
                    send(exchange, 200, "application/octet-stream", (byte[]) reply);
                } else {
                    String text = reply instanceof String ? (String) reply : JSON.toJSONString(reply);
                    send(exchange, 200, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request parse(HttpExchange exchange, String path, byte[] input) {
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        String type = headers.getOrDefault("content-type", "");
        JSONObject body = new JSONObject(true);
        byte[] raw = null;
        String fileName = null;
        if (type.startsWith("multipart/")) {
            byte[] boundary = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"))
                    .getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(input, boundary, 0);
            while (start >= 0) {
                int headerStart = start + boundary.length + 2;
                int next = indexOf(input, boundary, headerStart);
                int headerEnd = indexOf(input, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
                if (next < 0 || headerEnd < 0 || headerEnd > next) {
                    break;
                }
                String partHeaders = new String(input, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(input, headerEnd + 4, next - 2);
                String name = partHeaders.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
                if (partHeaders.contains("filename=\"")) {
                    raw = content;
                    fileName = partHeaders.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                } else {
                    body.put(name, new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            body.putAll(decode(new String(input, StandardCharsets.UTF_8)));
        } else if (type.contains("json") || (input.length > 0 && input[0] == '{')) {
            if (input.length > 0) {
                body.putAll(JSON.parseObject(new String(input, StandardCharsets.UTF_8)));
            }
        } else if (input.length > 0) {
            raw = input;
        }
        return new Request(path, decode(exchange.getRequestURI().getRawQuery()),
                body, headers, raw, fileName);
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }
}
