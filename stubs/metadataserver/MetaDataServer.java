package metadataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Stand-in for the SDK server's app metadata service, on this machine (loopback, a free port).
 * GET /metadata?appId=ID answers that app's metadata as one JSON object, or 404 for an app it has
 * none for. Point com.galvivo.core.Configuration.metaDataUrl at url().
 */
public final class MetaDataServer {

    private final Map<String, Map<String, String>> apps = new ConcurrentHashMap<>();
    private final HttpServer server;

    public MetaDataServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/metadata", this::handle);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/metadata";
    }

    /** Sets one metadata value of an app. */
    public void put(String appId, String key, String value) {
        apps.computeIfAbsent(appId, id -> new ConcurrentHashMap<>()).put(key, value);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String appId = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("appId=")) {
                appId = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
            }
        }
        Map<String, String> metaData = appId == null ? null : apps.get(appId);
        byte[] body = (metaData == null ? "{}" : new JSONObject(metaData).toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(metaData == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
