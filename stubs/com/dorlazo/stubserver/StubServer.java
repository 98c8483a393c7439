/*
 * Stand-in for the app's community server (the REST host https://<community>.<domain> that
 * DynamicEndpoint points Retrofit at, and the find_community host CommunitySelectorFragment asks).
 * A plain JDK HTTP server on this machine's loopback address, answering from a Store seeded from
 * seed.json. Every request names the community host the app meant in its Host header, so one
 * server answers for all communities. Run alone with main() (argument: the port), or in-process
 * with start(0) in tests.
 */
package com.dorlazo.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        SignInApi.register(this, store);
        ContentApi.register(this, store);
        HomeApi.register(this, store);
        PolicyApi.register(this, store);
        InviteApi.register(this, store);
        DeepLinkApi.register(this, store);
        ResetApi.register(this, store);
        SsoApi.register(this, store);
        AccountApi.register(this, store);
        AssetApi.register(this, store);
        UploadApi.register(this, store);
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
    }

    /**
     * Serves a freshly seeded store on the loopback address; port 0 takes any free port.
     */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http, Store.seeded());
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on " + server.url()
                + " (run the app with -Ddorlazo.server=" + server.url() + ")");
    }

    /**
     * The value for the app's dorlazo.server setting.
     */
    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * path is a regular expression over the whole request path; its groups reach the handler.
     */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Answer answer = null;
        try {
            Call call = new Call(exchange);
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(exchange.getRequestURI().getRawPath());
                if (matcher.matches()) {
                    pathKnown = true;
                    if (route.method.equals(exchange.getRequestMethod())) {
                        call.match = matcher;
                        answer = route.handler.handle(call);
                        break;
                    }
                }
            }
            if (answer == null) {
                answer = pathKnown ? Answer.failure(405, "METHOD_NOT_ALLOWED", "Method not allowed")
                                   : Answer.notFound();
            }
        } catch (RuntimeException e) {
            answer = Answer.failure(500, "SERVER_ERROR", String.valueOf(e));
        }
        byte[] body = answer.raw != null ? answer.raw
                : answer.body == null ? new byte[0] : GSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        for (Map.Entry<String, List<String>> header : answer.headers.entrySet()) {
            exchange.getResponseHeaders().put(header.getKey(), header.getValue());
        }
        if (answer.body != null || answer.raw != null) {
            exchange.getResponseHeaders().set("Content-Type", answer.raw != null ? answer.type : "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A route for the signed-in member: without a session (the bc_session cookie) it fails with 401.
     */
    void signedIn(String method, String path, SessionHandler handler) {
        route(method, path, call -> {
            JsonObject session = store.get("sessions", call.cookie("bc_session"));
            return session == null ? Answer.failure(401, "NOT_SIGNED_IN", "Not signed in") : handler.handle(call, session);
        });
    }

    interface Handler {
        Answer handle(Call call);
    }

    interface SessionHandler {
        Answer handle(Call call, JsonObject session);
    }

    private static class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    /**
     * One request: the host the app meant, the path groups, query and form fields, cookies.
     */
    static class Call {
        final HttpExchange exchange;
        final Map<String, List<String>> query;
        final Map<String, List<String>> form;
        /** The file parts of a multipart/form-data body by name (its text parts go to form). */
        final Map<String, Part> files = new LinkedHashMap<>();
        Matcher match;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.query = parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                this.form = parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            } else {
                this.form = new LinkedHashMap<>();
                if (type != null && type.startsWith("multipart/form-data")) {
                    parseMultipart(type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), readAll(exchange.getRequestBody()));
                }
            }
        }

        /**
         * Splits the body at the boundary; each part's headers give its name and, for a file, its
         * file name and type.
         */
        private void parseMultipart(String boundary, byte[] body) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            for (String chunk : text.split(Pattern.quote(delimiter))) {
                int headersEnd = chunk.indexOf("\r\n\r\n");
                if (headersEnd < 0) {
                    continue;
                }
                String headers = chunk.substring(0, headersEnd);
                String content = chunk.substring(headersEnd + 4, Math.max(headersEnd + 4, chunk.length() - 2));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fileName.find()) {
                    Matcher contentType = Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(headers);
                    files.put(name.group(1), new Part(fileName.group(1),
                            contentType.find() ? contentType.group(1) : "application/octet-stream", bytes));
                } else {
                    form.computeIfAbsent(name.group(1), key -> new ArrayList<>())
                            .add(new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        String path(int group) {
            return match.group(group);
        }

        /**
         * The community host the request was meant for, without a port.
         */
        String host() {
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host == null) {
                return "";
            }
            int colon = host.lastIndexOf(':');
            return (colon > 0 && host.indexOf(']') < colon ? host.substring(0, colon) : host).toLowerCase(Locale.ROOT);
        }

        String query(String name) {
            return first(query, name);
        }

        String form(String name) {
            return first(form, name);
        }

        String cookie(String name) {
            List<String> headers = exchange.getRequestHeaders().get("Cookie");
            if (headers != null) {
                for (String header : headers) {
                    for (String pair : header.split(";")) {
                        int eq = pair.indexOf('=');
                        if (eq > 0 && pair.substring(0, eq).trim().equals(name)) {
                            return pair.substring(eq + 1).trim();
                        }
                    }
                }
            }
            return null;
        }

        private static String first(Map<String, List<String>> values, String name) {
            List<String> list = values.get(name);
            return list == null || list.isEmpty() ? null : list.get(0);
        }

        private static Map<String, List<String>> parse(String encoded) {
            Map<String, List<String>> values = new LinkedHashMap<>();
            if (encoded != null && !encoded.isEmpty()) {
                for (String pair : encoded.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    values.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
                }
            }
            return values;
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * A file sent in a multipart body.
     */
    static class Part {
        final String fileName;
        final String type;
        final byte[] bytes;

        Part(String fileName, String type, byte[] bytes) {
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /**
     * A status, headers and a JSON body (none for a null body), or raw bytes of a content type.
     */
    static class Answer {
        final int status;
        final JsonElement body;
        final Map<String, List<String>> headers = new LinkedHashMap<>();
        byte[] raw;
        String type;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Answer ok(JsonElement body) {
            return new Answer(200, body);
        }

        static Answer notFound() {
            return failure(404, "NOT_FOUND", "Not found");
        }

        static Answer bytes(String type, byte[] raw) {
            Answer answer = new Answer(200, null);
            answer.type = type;
            answer.raw = raw;
            return answer;
        }

        static Answer html(String html) {
            return bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        /**
         * The DorlazoResponse shape: {"result": "success", "data": ...}.
         */
        static Answer success(JsonElement data) {
            JsonObject body = new JsonObject();
            body.addProperty("result", "success");
            body.add("data", data);
            return ok(body);
        }

        /**
         * {"result": "failure", "data": {"message", "code"}}, the shape LoginFailureResponse reads.
         */
        static Answer failure(int status, String code, String message) {
            JsonObject data = new JsonObject();
            data.addProperty("message", message);
            data.addProperty("code", code);
            JsonObject body = new JsonObject();
            body.addProperty("result", "failure");
            body.add("data", data);
            return new Answer(status, body);
        }

        Answer header(String name, String value) {
            headers.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
            return this;
        }
    }
}
