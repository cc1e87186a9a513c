package pushserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the SDK's push server (outside the project), on loopback. It receives the "opened"
 * reports of com.galvivo.push.PushNetwork (POST /opens, JSON with the push's id). It knows only the
 * pushes it was told it sent: their opens are recorded and answered 200, any other id 404.
 */
public final class PushServerStub implements AutoCloseable {
    private final HttpServer server;
    private final Set<String> sent = ConcurrentHashMap.newKeySet();
    private final List<JSONObject> opened = new CopyOnWriteArrayList<>();

    public PushServerStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/opens", this::opens);
        server.start();
    }

    /** The address to give PushNetwork. */
    public String url() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    /** Records that a push with this id was sent. */
    public void send(String id) {
        sent.add(id);
    }

    /** The opens reports received for sent pushes. */
    public List<JSONObject> opened() {
        return opened;
    }

    private void opens(HttpExchange ex) throws IOException {
        int code;
        String answer;
        if (!"POST".equals(ex.getRequestMethod())) {
            code = 405;
            answer = "{\"error\":\"method\"}";
        } else {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                JSONObject report = new JSONObject(body);
                if (sent.contains(report.optString("id"))) {
                    opened.add(report);
                    code = 200;
                    answer = "{\"result\":\"ok\"}";
                } else {
                    code = 404;
                    answer = "{\"error\":\"unknown push\"}";
                }
            } catch (JSONException e) {
                code = 400;
                answer = "{\"error\":\"bad json\"}";
            }
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
