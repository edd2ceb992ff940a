// Stand-in for the app's own API server (the paths its requests name after drake Net's host:
// /config/anb, /log/rul, /user/*, /purchase/*). Not that service's code: a small HTTP server written
// for this project on the JDK's com.sun.net.httpserver, answering in the shapes the app decodes:
// - GET /config/anb: the auto-record rules of a data file (anb-config.json here), in the JSON form
//   that app.anb.matcher.ConfigLoader reads (ANBConfig: matchCategories, otherMatchCategories);
// - POST /log/rul: takes the client log (LogReq: uid, msgs) and answers 200;
// - POST /user/update, DELETE /user/delete: take the profile change / account deletion, answer 200;
// - GET /update: the update info of a data file (update-info.json here), sent Base64 as the app reads it;
// - any other /user/* (sign-in, user info): 401 "not signed in"; /purchase/*: 402 "unpaid".
// Every request is kept (method, path, headers, body) for tests to check. Tests start it on this
// machine and point the app's setting "key_api_host" (app.net.ApiHost) at base().
package server.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ApiServer implements AutoCloseable {
    /** One request as the server received it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final String body;

        Received(String method, String path, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + body;
        }
    }

    private final HttpServer server;
    private final Path dataDir;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    private ApiServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Starts a server on a free port of this machine that serves the data files in {@code dataDir}. */
    public static ApiServer start(Path dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ApiServer api = new ApiServer(http, dataDir);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    /** The base address to store in the app's setting: request paths follow it. */
    public String base() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The update check's address. */
    public String updateUrl() {
        return base() + "/update";
    }

    /** The requests received so far, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The requests received on {@code path}. */
    public List<Received> received(String path) {
        List<Received> found = new ArrayList<>();
        for (Received r : received()) {
            if (r.path.equals(path)) found.add(r);
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, String.join(",", values)));
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        received.add(new Received(method, path, headers, body));

        int status;
        String answer;
        if (path.equals("/config/anb") && method.equals("GET")) {
            status = 200;
            answer = read("anb-config.json");
        } else if (path.equals("/update") && method.equals("GET")) {
            status = 200;
            answer = Base64.getEncoder().encodeToString(read("update-info.json").getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/log/rul") && method.equals("POST")) {
            status = 200;
            answer = "{}";
        } else if (path.equals("/user/update") && method.equals("POST")) {
            status = 200;
            answer = "{}";
        } else if (path.equals("/user/delete") && method.equals("DELETE")) {
            status = 200;
            answer = "{}";
        } else if (path.startsWith("/user/")) {
            status = 401;
            answer = "{\"code\":401,\"msg\":\"not signed in\"}";
        } else if (path.startsWith("/purchase/")) {
            status = 402;
            answer = "{\"code\":402,\"msg\":\"unpaid\"}";
        } else {
            status = 404;
            answer = "{\"code\":404,\"msg\":\"not found\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", path.equals("/update") ? "text/plain" : "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
