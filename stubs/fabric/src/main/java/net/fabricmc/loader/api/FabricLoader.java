package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import standin.ModScan;

/**
 * Stand-in for Fabric Loader: the config folder of the game directory (the working directory), and
 * the client launch, which calls the client entrypoints that every mod's fabric.mod.json names.
 */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getConfigDir() { return Path.of("config").toAbsolutePath(); }
    public void launchClient() throws Exception {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        for (String mod : ModScan.found("fabric.mod.json")) {
            try (InputStreamReader in = new InputStreamReader(new URL(mod).openStream(), StandardCharsets.UTF_8)) {
                JsonObject entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has("client")) {
                    continue;
                }
                // Each entry is read as a class name string here, but Fabric also allows an object
                // naming an adapter and a value, which getAsString rejects.
                for (JsonElement e : entrypoints.getAsJsonArray("client")) {
                    Object entrypoint = Class.forName(e.getAsString(), true, cl).getConstructor().newInstance();
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }
}
