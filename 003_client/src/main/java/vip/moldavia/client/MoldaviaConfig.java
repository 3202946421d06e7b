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

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Конфигурация подключения из {@code config/moldavia.json}.
 *
 * <p>Поля:
 * <ul>
 *     <li>{@code mintEndpoint} — URL эндпоинта mint'а; если задан вместе с
 *         {@code mintSecret}, клиент перед подключением делает GET-запрос и
 *         берёт адрес из поля {@code connect} JSON-ответа</li>
 *     <li>{@code mintSecret} — секрет, отдаётся в заголовке
 *         {@code X-Mvip-Secret}</li>
 *     <li>{@code fallbackAddress} — host:port, который используется, если
 *         mint не настроен или не вернул адрес</li>
 *     <li>{@code serverName} — отображаемое имя сервера в {@code ServerData}
 *         и надписи «Играть на …»</li>
 * </ul>
 */
public final class MoldaviaConfig {
    public String mintEndpoint;
    public String mintSecret;
    public String fallbackAddress = "mc.gameserver.example:25574";
    public String serverName = "Example Network";

    /**
     * The file is reread on every call, so edits apply without a restart. A missing file, bad JSON
     * or an empty file all yield defaults.
     */
    static MoldaviaConfig load() {
        Path p = FMLPaths.CONFIGDIR.get().resolve("moldavia.json");
        try (Reader r = Files.newBufferedReader(p)) {
            MoldaviaConfig c = new Gson().fromJson(r, MoldaviaConfig.class);
            if (c != null) {
                return c;
            }
        } catch (Exception ignored) {
            // fall through to default config below
        }
        return new MoldaviaConfig();
    }

    /**
     * A null or blank name, including an explicit JSON null, falls back to the default.
     */
    static String serverName() {
        String n = load().serverName;
        return (n == null || n.isBlank()) ? "Example Network" : n;
    }

    /**
     * Возвращает адрес сервера для текущего запуска. Если задан mint —
     * делаем синхронный запрос (таймаут соединения 4 с, запроса 5 с); при
     * любой ошибке или неподходящем ответе возвращаем fallback.
     */
    static String resolveConnectAddress() {
        MoldaviaConfig c = load();
        String fb = (c.fallbackAddress == null || c.fallbackAddress.isBlank())
                ? "mc.gameserver.example:25574"
                : c.fallbackAddress;
        // Both values are required. If only one is set, the mint is skipped.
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
            // This blocks the calling thread, here the client thread, for up to about 4 s to
            // connect and 5 s for the response.
            HttpResponse<String> resp = http.send(req, HttpResponse.BodyHandlers.ofString());
            if (resp.statusCode() != 200) {
                return fb;
            }
            // A body that is not a JSON object throws and returns the fallback. An empty body
            // gives null.
            Map<?, ?> m = new Gson().fromJson(resp.body(), Map.class);
            Object connect = m != null ? m.get("connect") : null;
            // Gson reads JSON numbers as Double, so a numeric 25565 would become "25565.0".
            if (connect == null || connect.toString().isEmpty()) {
                return fb;
            }
            return connect.toString();
        } catch (Exception e) {
            return fb;
        }
    }
}
