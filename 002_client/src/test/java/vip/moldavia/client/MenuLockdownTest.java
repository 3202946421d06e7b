/*
 * Checks the NeoForge client after mod loading. The DefaultServerList searching flag must be set,
 * and the title screen auto-connects once the overlay is gone. The multiplayer screen opens only
 * until that auto-connect has happened, and the three title buttons each do their job. The tests
 * share one Minecraft instance, so each sets the screen it starts from.
 */
package vip.moldavia.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.pixelmonmod.pixelmon.client.DefaultServerList;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MenuLockdownTest {
    static final Minecraft MC = Minecraft.getInstance();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @Test
    void startBlocksPixelmonPartnerList() throws Exception {
        // Mod loading must leave the private static searching flag of DefaultServerList true,
        // which this test reads as the partner list being blocked.
        var searching = DefaultServerList.class.getDeclaredField("searching");
        searching.setAccessible(true);
        assertTrue(searching.getBoolean(null));
    }

    @Test
    void autoConnectsOnceAfterOverlayThenKeepsMultiplayerClosed() {
        // The overlay keeps the first tick from connecting, and before any auto-connect the
        // multiplayer screen still opens.
        MC.overlay = new Overlay();
        MC.setScreen(new TitleScreen());
        MC.tick();
        assertInstanceOf(TitleScreen.class, MC.screen);
        MC.overlay = null;
        MC.setScreen(new JoinMultiplayerScreen(MC.screen));
        assertInstanceOf(JoinMultiplayerScreen.class, MC.screen, "opens normally before the auto-connect");
        MC.setScreen(new TitleScreen());
        MC.tick();
        // No config file exists here, so MoldaviaConfig gives its defaults: fallbackAddress
        // mc.gameserver.example:25574 and serverName Example Network.
        ConnectScreen connect = assertInstanceOf(ConnectScreen.class, MC.screen);
        assertEquals("mc.gameserver.example:25574", connect.address.toString());
        assertEquals("Example Network", connect.server.name);

        MC.setScreen(new TitleScreen());
        MC.tick();
        assertInstanceOf(TitleScreen.class, MC.screen, "only once per run");
        // Once the auto-connect has run, opening the multiplayer screen lands back on the title
        // screen.
        MC.setScreen(new JoinMultiplayerScreen(MC.screen));
        assertInstanceOf(TitleScreen.class, MC.screen);
    }

    @Test
    void titleKeepsPlayOptionsQuit() {
        MC.setScreen(new TitleScreen());
        List<String> shown = MC.screen.children().stream().map(Object::toString).toList();
        // setScreen alone, with no tick, builds the buttons without connecting.
        assertEquals(List.of("\"Играть на Example Network\" at 113,108 200x20", "\"menu.options\" at 113,132 200x20",
                "\"menu.quit\" at 113,156 200x20"), shown);

        ((Button) MC.screen.children().get(1)).onPress();
        assertInstanceOf(OptionsScreen.class, MC.screen);
        MC.setScreen(new TitleScreen());
        ((Button) MC.screen.children().get(0)).onPress();
        assertInstanceOf(ConnectScreen.class, MC.screen);
        MC.setScreen(new TitleScreen());
        ((Button) MC.screen.children().get(2)).onPress();
        assertFalse(MC.running);
    }
}
