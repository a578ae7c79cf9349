/*
 * Serves two form-posted paths from memory on a loopback port; start reports only collect in a
 * list that nothing clears, and every answer, errors included, goes out as HTTP 200 with the
 * outcome in the JSON code.
 */
package com.h5.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's SDK API server (http://api.sdk-host.example), which can't be had here.
 * It listens on 127.0.0.1 and is reached as an HTTP proxy: start() points http.proxyHost and
 * http.proxyPort at it, so the app's requests to the fixed host arrive here by path.
 * /api/sdk/appinitlog keeps each start report; /api/sdk/update answers the H5 address of the game
 * named by ptgid.
 */
public class SdkApiServer {
    public static final String H5_BASE = "http://h5.sdk-host.example/game/";

    private final List<Map<String, String>> startReports = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/sdk/appinitlog", exchange -> {
            Map<String, String> form = readForm(exchange);
            if (isEmpty(form.get("udid"))) {
                answer(exchange, "{\"code\":1,\"msg\":\"udid missing\"}");
                return;
            }
            startReports.add(form);
            answer(exchange, "{\"code\":0}");
        });
        server.createContext("/api/sdk/update", exchange -> {
            String gameId = readForm(exchange).get("ptgid");
            if (isEmpty(gameId)) {
                answer(exchange, "{\"code\":1,\"msg\":\"ptgid missing\"}");
                return;
            }
            answer(exchange, "{\"code\":0,\"url\":\"" + H5_BASE + gameId + "/index.html\"}");
        });
        server.start();
        // Port 0 let the system choose a free port, so the proxy properties must take the real
        // port; they reroute plain http for the whole JVM, not https.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    public List<Map<String, String>> getStartReports() {
        return startReports;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] data = json.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, data.length);
        OutputStream out = exchange.getResponseBody();
        out.write(data);
        out.close();
    }
}
