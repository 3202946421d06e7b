/*
 * Reads the config JSON from the loader's config directory on every call and uses it to supply a
 * server name and a connect address, with no cached state between calls. resolveConnectAddress
 * calls load, asks the configured endpoint for an address when both endpoint and secret are set,
 * and returns the fallback address on any missing setting or failure.
 */
package vip.moldavia.client;

import com.google.gson.Gson;

import java.io.Reader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Reads config/moldavia.json on every call. File missing / empty / bad JSON
 * all yield the defaults.
 */
public final class MoldaviaConfig {
    public String mintEndpoint;
    public String mintSecret;
    public String fallbackAddress = "mc.server.example:25565";
    public String serverName = "Example Server";

    static MoldaviaConfig load() {
        Path p = FabricLoader.getInstance().getConfigDir().resolve("moldavia.json");
        try (Reader r = Files.newBufferedReader(p)) {
            // Gson returns null for an empty file, so the null check is needed; read or parse
            // exceptions also end in a fresh default instance.
            MoldaviaConfig c = new Gson().fromJson(r, MoldaviaConfig.class);
            if (c != null) return c;
        } catch (Exception ignored) { }
        return new MoldaviaConfig();
    }

    static String serverName() {
        String n = load().serverName;
        // An explicit JSON null or blank value overrides the field default, so it is mapped back
        // here.
        return (n == null || n.isBlank()) ? "Example Server" : n;
    }

    /**
     * Resolve the address to connect to.
     *
     * GET {mintEndpoint} + X-Mvip-Secret, expects `{"connect": "..."}`.
     * Any network / status / JSON failure falls back to fallbackAddress.
     */
    static String resolveConnectAddress() {
        MoldaviaConfig c = load();
        // An explicit JSON null overrides the field default in the same way.
        String fb = c.fallbackAddress != null ? c.fallbackAddress : "mc.server.example:25565";
        if (c.mintEndpoint == null || c.mintSecret == null) return fb;
        try {
            HttpClient http = HttpClient.newBuilder()
                .connectTimeout(Duration.ofSeconds(4))
                .build();
            HttpRequest req = HttpRequest.newBuilder(URI.create(c.mintEndpoint))
                .header("X-Mvip-Secret", c.mintSecret)
                .timeout(Duration.ofSeconds(5))
                .GET().build();
            HttpResponse<String> resp = http.send(req,
                HttpResponse.BodyHandlers.ofString());
            if (resp.statusCode() != 200) return fb;
            // A body such as {"connect":"x"} yields "x"; a non-object body throws and lands in the
            // catch.
            Map<?, ?> m = new Gson().fromJson(resp.body(), Map.class);
            Object connect = m == null ? null : m.get("connect");
            if (connect == null || connect.toString().isEmpty()) return fb;
            return connect.toString();
        } catch (Exception e) {
            return fb;
        }
    }
}
