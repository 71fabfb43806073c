/*
 * Stand-in for the app's backend server (test class path only; never compiled into the app).
 * Answers every path the app calls from an in-memory Store seeded from
 * data.json, with the envelope {code, msg, data} the app parses, and plays the storage service
 * (POST /qiniu/upload, GET /files/<key>). Paths are matched without regard to case, with or
 * without a leading slash.
 *
 * Tests: BackendServer.start() (idempotent), stop(), reset(), store(), baseUrl(); Store has the
 * test API (lastVerifyCode, verifyCode, setOfferedVersion, issueToken, failNextRequest, file, rows, joinedTemporaryRooms).
 * By hand (from the project root):
 *   mvn -o -q test-compile dependency:build-classpath -Dmdep.outputFile=target/backend.cp -Dmdep.includeScope=test \
 *     && java -cp "target/test-classes:target/classes:$(cat target/backend.cp)" com.android.box.stubserver.BackendServer [port]
 * The port comes from the argument, else the system property backend.port, else 18765.
 */
package com.android.box.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final int DEFAULT_PORT = 18765;

    private static BackendServer sRunning;
    private static final Store STORE = new Store();

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Map<String, Api.Handler> routes = new HashMap<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        new AppApi(STORE).register(routes);
        new UserApi(STORE).register(routes);
        new CirclesApi(STORE).register(routes);
        new GameApi(STORE).register(routes);
        new MediaApi(STORE).register(routes);
        new StorageApi(STORE).register(routes);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server on the configured port; returns the running one if it already runs. */
    public static synchronized BackendServer start() {
        return start(Integer.getInteger("backend.port", DEFAULT_PORT));
    }

    public static synchronized BackendServer start(int port) {
        if (sRunning == null) {
            try {
                sRunning = new BackendServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("cannot listen on port " + port, e);
            }
        }
        return sRunning;
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.server.stop(0);
            sRunning.executor.shutdownNow();
            sRunning = null;
        }
    }

    /** Reseeds the store from data.json (the server keeps running). */
    public static void reset() {
        STORE.reset();
    }

    public static Store store() {
        return STORE;
    }

    /** "http://localhost:PORT/" of the running server. */
    public static synchronized String baseUrl() {
        return sRunning == null ? "http://localhost:" + Integer.getInteger("backend.port", DEFAULT_PORT) + "/" : sRunning.baseUrl;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        System.out.println("backend stand-in listening on " + server.baseUrl);
        Thread.currentThread().join();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.read(exchange);
            Api.Handler handler = routes.get(request.route);
            if (handler == null && request.route.startsWith("files/")) handler = routes.get("files/");
            if (handler == null) {
                send(exchange, 404, envelope(404, "接口不存在: " + request.rawPath, null));
                return;
            }
            int fail = STORE.takeFailNextStatus();
            if (fail != 0) {
                send(exchange, fail, envelope(fail, "HTTP " + fail, null));
                return;
            }
            Api.Reply reply;
            try {
                synchronized (STORE) {
                    reply = handler.handle(request);
                }
            } catch (Api.ApiError e) {
                send(exchange, 200, envelope(e.code, e.getMessage(), null));
                return;
            }
            if (reply instanceof StorageApi.Raw) {
                StorageApi.Raw raw = (StorageApi.Raw) reply;
                sendBytes(exchange, raw.status, raw.contentType, raw.bytes);
            } else {
                send(exchange, 200, envelope(Api.CODE_SUCCESS, reply.msg, reply.data));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, envelope(500, "服务器错误: " + e, null));
        } finally {
            exchange.close();
        }
    }

    private static String envelope(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return Json.write(body);
    }

    private void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.replace("{host}", baseUrl).getBytes(StandardCharsets.UTF_8);
        sendBytes(exchange, status, "application/json; charset=utf-8", bytes);
    }

    static void sendBytes(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
