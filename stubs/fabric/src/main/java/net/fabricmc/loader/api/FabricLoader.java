package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;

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
        Set<String> mods = new LinkedHashSet<>();
        for (URL url : Collections.list(cl.getResources("fabric.mod.json"))) { mods.add(url.toString()); }
        for (String mod : mods) {
            try (InputStreamReader in = new InputStreamReader(new URL(mod).openStream(), StandardCharsets.UTF_8)) {
                JsonObject entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
                for (JsonElement e : entrypoints == null || !entrypoints.has("client") ? List.<JsonElement>of() : entrypoints.getAsJsonArray("client").asList()) { ((ClientModInitializer) Class.forName(e.getAsString(), true, cl).getConstructor().newInstance()).onInitializeClient(); }
            }
        }
    }
}
