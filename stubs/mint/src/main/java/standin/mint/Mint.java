package standin.mint;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the mint endpoint: an HTTP server on 127.0.0.1 that answers any GET with 200
 * {@code {"connect": "<address>"}} when the X-Mvip-Secret header holds its secret, else 403.
 * Arguments: port, secret, address to hand out.
 */
public final class Mint {
    private Mint() { }
    public static HttpServer start(int port, String secret, String address) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            boolean allowed = secret.equals(exchange.getRequestHeaders().getFirst("X-Mvip-Secret"));
            byte[] body = (allowed ? new Gson().toJson(Map.of("connect", address)) : "forbidden")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(allowed ? 200 : 403, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("[mint] http://127.0.0.1:" + server.getAddress().getPort() + "/ hands out " + args[2]);
    }
}
