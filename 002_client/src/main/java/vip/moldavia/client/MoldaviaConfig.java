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

import net.neoforged.fml.loading.FMLPaths;

/**
 * Connection settings from {@code config/moldavia.json}, reread on every call: mintEndpoint and
 * mintSecret (both needed to ask the mint), fallbackAddress and serverName. A missing file, an empty
 * file or bad JSON gives the defaults.
 */
public final class MoldaviaConfig {
    public String mintEndpoint;
    public String mintSecret;
    public String fallbackAddress = "mc.gameserver.example:25574";
    public String serverName = "Example Network";

    static MoldaviaConfig load() {
        Path p = FMLPaths.CONFIGDIR.get().resolve("moldavia.json");
        try (Reader r = Files.newBufferedReader(p)) {
            MoldaviaConfig c = new Gson().fromJson(r, MoldaviaConfig.class);
            if (c != null) {
                return c;
            }
        } catch (Exception ignored) {
            // fall through to the defaults
        }
        return new MoldaviaConfig();
    }

    /** A null or blank name, including an explicit JSON null, keeps the default. */
    static String serverName() {
        String n = load().serverName;
        return (n == null || n.isBlank()) ? "Example Network" : n;
    }

    /**
     * GET mintEndpoint with header X-Mvip-Secret and takes {@code connect} from the JSON answer;
     * blocks up to 4 s to connect and 5 s for the answer. No mint configured, or any network,
     * status or JSON failure, gives fallbackAddress.
     */
    static String resolveConnectAddress() {
        MoldaviaConfig c = load();
        String fb = (c.fallbackAddress == null || c.fallbackAddress.isBlank())
                ? "mc.gameserver.example:25574"
                : c.fallbackAddress;
        if (c.mintEndpoint == null || c.mintSecret == null) {
            return fb;
        }
        try {
            HttpClient http = HttpClient.newBuilder()
                    .version(HttpClient.Version.HTTP_1_1)
                    .connectTimeout(Duration.ofSeconds(4))
                    .build();
            HttpRequest req = HttpRequest.newBuilder(URI.create(c.mintEndpoint))
                    .header("X-Mvip-Secret", c.mintSecret)
                    .timeout(Duration.ofSeconds(5))
                    .GET()
                    .build();
            HttpResponse<String> resp = http.send(req, HttpResponse.BodyHandlers.ofString());
            if (resp.statusCode() != 200) {
                return fb;
            }
            Map<?, ?> m = new Gson().fromJson(resp.body(), Map.class);
            Object connect = m != null ? m.get("connect") : null;
            if (connect == null || connect.toString().isEmpty()) {
                return fb;
            }
            return connect.toString();
        } catch (Exception e) {
            return fb;
        }
    }
}
