// Stand-in for the exchange-rate API that the app reads its currency rates from (CurrencyRepository
// fetchRemoteRates, GET <api>/<BASE>). Not that service's code: a small HTTP server written for this
// project that serves the rates of a data file (rates against one base currency, rates-usd.json
// here) rebased onto the asked currency, in the fields the app decodes. Tests start it on this
// machine and point the app's setting "key_exchange_rate_api" at it.
package server.rates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public final class RatesServer implements AutoCloseable {
    private final HttpServer server;
    private final Path dataFile;

    private RatesServer(HttpServer server, Path dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    /** Starts a server on a free port of this machine that serves the rates in {@code dataFile}. */
    public static RatesServer start(Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        RatesServer rates = new RatesServer(http, dataFile);
        http.createContext("/v6/latest/", rates::handle);
        http.start();
        return rates;
    }

    /** The address to store in the app's setting: the asked currency code follows it. */
    public String apiUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/v6/latest/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String base = exchange.getRequestURI().getPath().substring("/v6/latest/".length()).toUpperCase();
        int status = 200;
        JSONObject answer = new JSONObject();
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
            JSONObject rates = data.getJSONObject("rates");
            if (!rates.has(base)) {
                status = 404;
                answer.put("result", "error").put("error-type", "unsupported-code");
            } else {
                double baseRate = rates.getDouble(base);
                JSONObject rebased = new JSONObject();
                for (Iterator<String> codes = rates.keys(); codes.hasNext(); ) {
                    String code = codes.next();
                    rebased.put(code, rates.getDouble(code) / baseRate);
                }
                long updated = data.getLong("time_last_update_unix");
                answer.put("result", "success").put("base_code", base)
                        .put("time_last_update_unix", updated)
                        .put("time_next_update_unix", updated + 24 * 60 * 60)
                        .put("rates", rebased);
            }
        } catch (JSONException e) {
            status = 500;
            answer = new JSONObject();
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
