// Stand-in for the WebDAV server that the app backs up to and restores from (CloudBackupManager,
// WebDavBackupUploader, BackupJob, over the sardine client). No served package gives a WebDAV
// server that runs in the test JVM without a servlet container, so this is a small one written for
// this project on the JDK's HTTP server: it keeps a folder tree under a root directory on disk and
// answers PROPFIND (depth 0 and 1, multistatus with resourcetype, length and date), MKCOL, PUT, GET,
// HEAD and DELETE. With a user and password set it asks for HTTP Basic credentials (401 otherwise).
// Tests start it on localhost and type its address into the app's WebDAV settings.
package server.webdav;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class WebDavServer {
    private final HttpServer server;
    private final File root;
    private final String authorization;

    /**
     * A server for the folder [root] (made if missing) on a free port of localhost; [user] null
     * means no credentials are asked.
     */
    public WebDavServer(File root, String user, String password) throws IOException {
        this.root = root.getCanonicalFile();
        this.root.mkdirs();
        this.authorization = user == null ? null : "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + (password == null ? "" : password)).getBytes(StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public WebDavServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address of the root collection, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The file that [path] (relative to the root, e.g. "folder/a.zip") stands for. */
    public File file(String path) {
        return new File(root, path);
    }

    /** The stored file named [name], in whatever folder it was put, or null when there is none. */
    public File find(String name) {
        java.util.ArrayDeque<File> folders = new java.util.ArrayDeque<>();
        folders.add(root);
        while (!folders.isEmpty()) {
            File[] children = folders.poll().listFiles();
            if (children == null) continue;
            for (File child : children) {
                if (child.isDirectory()) folders.add(child);
                else if (child.getName().equals(name)) return child;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (authorization != null && !authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"webdav\"");
                send(exchange, 401, null);
                return;
            }
            String path = URI.create(exchange.getRequestURI().getRawPath()).getPath();
            File target = new File(root, path).getCanonicalFile();
            if (!target.equals(root) && !target.getPath().startsWith(root.getPath() + File.separator)) {
                send(exchange, 403, null);
                return;
            }
            switch (exchange.getRequestMethod().toUpperCase(Locale.ROOT)) {
                case "PROPFIND":
                    drain(exchange);
                    propfind(exchange, path, target);
                    break;
                case "MKCOL":
                    drain(exchange);
                    if (target.exists()) {
                        send(exchange, 405, null);
                    } else if (!target.getParentFile().isDirectory()) {
                        send(exchange, 409, null);
                    } else {
                        send(exchange, target.mkdir() ? 201 : 500, null);
                    }
                    break;
                case "PUT":
                    if (!target.getParentFile().isDirectory()) {
                        drain(exchange);
                        send(exchange, 409, null);
                        break;
                    }
                    if (target.isDirectory()) {
                        drain(exchange);
                        send(exchange, 405, null);
                        break;
                    }
                    boolean existed = target.exists();
                    try (InputStream in = exchange.getRequestBody()) {
                        Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    send(exchange, existed ? 204 : 201, null);
                    break;
                case "GET":
                case "HEAD":
                    drain(exchange);
                    if (!target.isFile()) {
                        send(exchange, 404, null);
                    } else if (exchange.getRequestMethod().equalsIgnoreCase("HEAD")) {
                        exchange.getResponseHeaders().set("Content-Length", String.valueOf(target.length()));
                        exchange.sendResponseHeaders(200, -1);
                    } else {
                        send(exchange, 200, Files.readAllBytes(target.toPath()));
                    }
                    break;
                case "DELETE":
                    drain(exchange);
                    if (!target.exists()) {
                        send(exchange, 404, null);
                    } else {
                        delete(target);
                        send(exchange, 204, null);
                    }
                    break;
                case "OPTIONS":
                    drain(exchange);
                    exchange.getResponseHeaders().set("DAV", "1");
                    exchange.getResponseHeaders().set("Allow", "OPTIONS, PROPFIND, MKCOL, PUT, GET, HEAD, DELETE");
                    send(exchange, 200, null);
                    break;
                default:
                    drain(exchange);
                    send(exchange, 405, null);
            }
        } catch (Throwable error) {
            send(exchange, 500, null);
        } finally {
            exchange.close();
        }
    }

    private void propfind(HttpExchange exchange, String path, File target) throws IOException {
        if (!target.exists()) {
            send(exchange, 404, null);
            return;
        }
        String depth = exchange.getRequestHeaders().getFirst("Depth");
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<d:multistatus xmlns:d=\"DAV:\">\n");
        String href = path.isEmpty() ? "/" : path;
        if (target.isDirectory() && !href.endsWith("/")) {
            href += "/";
        }
        response(xml, href, target);
        if (target.isDirectory() && !"0".equals(depth)) {
            File[] children = target.listFiles();
            if (children != null) {
                for (File child : children) {
                    response(xml, href + child.getName() + (child.isDirectory() ? "/" : ""), child);
                }
            }
        }
        xml.append("</d:multistatus>\n");
        exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
        send(exchange, 207, xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void response(StringBuilder xml, String href, File file) {
        SimpleDateFormat date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        date.setTimeZone(TimeZone.getTimeZone("GMT"));
        xml.append("<d:response><d:href>").append(escape(href)).append("</d:href><d:propstat><d:prop>");
        xml.append("<d:displayname>").append(escape(file.getName())).append("</d:displayname>");
        if (file.isDirectory()) {
            xml.append("<d:resourcetype><d:collection/></d:resourcetype>");
        } else {
            xml.append("<d:resourcetype/><d:getcontentlength>").append(file.length()).append("</d:getcontentlength>");
        }
        xml.append("<d:getlastmodified>").append(date.format(new Date(file.lastModified()))).append("</d:getlastmodified>");
        xml.append("</d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>\n");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static void drain(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        if (body == null || body.length == 0) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
