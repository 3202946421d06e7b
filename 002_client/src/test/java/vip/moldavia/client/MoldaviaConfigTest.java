/*
 * Tests how MoldaviaConfig turns config/moldavia.json and the mint's answer into an address and a
 * name. A matching secret yields the mint's address. A wrong secret or a stopped mint yields
 * fallbackAddress, and a missing, empty or broken file yields the defaults.
 */
package vip.moldavia.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import standin.mint.Mint;

class MoldaviaConfigTest {
    static final Path FILE = Path.of("config", "moldavia.json");

    static void config(String json) throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, json);
    }

    /**
     * Removing the file after each test lets the next one read the defaults; deleteIfExists
     * tolerates tests that never wrote it.
     */
    @AfterEach
    void clean() throws Exception {
        Files.deleteIfExists(FILE);
    }

    @Test
    void playConnectsToTheMintAddressElseTheFallback() throws Exception {
        ModLoader.load();
        // Port 0 lets the server bind any free port, which is read back to build the URL.
        HttpServer mint = Mint.start(0, "s3cret", "play.example:25600");
        String url = "http://127.0.0.1:" + mint.getAddress().getPort() + "/";
        config("{\"mintEndpoint\":\"" + url + "\",\"mintSecret\":\"s3cret\",\"fallbackAddress\":\"fb.example:1\"}");
        Minecraft mc = Minecraft.getInstance();
        mc.setScreen(new TitleScreen());
        ((Button) mc.screen.children().get(0)).onPress();
        assertEquals("play.example:25600", ((ConnectScreen) mc.screen).address.toString());

        // Whatever the mint answers to a wrong secret, resolveConnectAddress ends at
        // fallbackAddress, just as it does below when the stopped server refuses the connection.
        config("{\"mintEndpoint\":\"" + url + "\",\"mintSecret\":\"wrong\",\"fallbackAddress\":\"fb.example:1\"}");
        assertEquals("fb.example:1", MoldaviaConfig.resolveConnectAddress());
        mint.stop(0);
        config("{\"mintEndpoint\":\"" + url + "\",\"mintSecret\":\"s3cret\",\"fallbackAddress\":\"fb.example:1\"}");
        assertEquals("fb.example:1", MoldaviaConfig.resolveConnectAddress());
    }

    @Test
    void missingEmptyOrBadFilesGiveTheDefaults() throws Exception {
        assertEquals("mc.gameserver.example:25574", MoldaviaConfig.resolveConnectAddress());
        // An empty file makes Gson return null, and unparsable text throws. The third entry parses
        // but holds a blank serverName and a null fallbackAddress. All three paths end at the same
        // defaults.
        for (String bad : new String[] {"", "{not json", "{\"serverName\":\"  \",\"fallbackAddress\":null}"}) {
            config(bad);
            assertEquals("Example Network", MoldaviaConfig.serverName(), bad);
            assertEquals("mc.gameserver.example:25574", MoldaviaConfig.resolveConnectAddress(), bad);
        }
        // With no mint fields, resolveConnectAddress returns the configured fallback without
        // sending a request.
        config("{\"serverName\":\"Moldova\",\"fallbackAddress\":\"md.example:2\"}");
        assertEquals("Играть на Moldova", MoldaviaTexts.playLabel().getString());
        assertEquals("md.example:2", MoldaviaConfig.resolveConnectAddress());
    }
}
