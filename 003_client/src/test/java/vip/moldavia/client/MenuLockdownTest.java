/*
 * Runs the Forge build's lockdown checks, reaching the game through names such as m_91152_ and
 * f_91080_ as they stand. The auto-connect fires only on the END phase of a client tick once the
 * overlay is cleared, and the multiplayer screen closes after it. The title screen keeps three
 * working buttons, and Play asks the mint, falling back when the secret is wrong.
 */
package vip.moldavia.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.sun.net.httpserver.HttpServer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;
import standin.mint.Mint;

class MenuLockdownTest {
    static final Minecraft MC = Minecraft.m_91087_();

    /**
     * Each press starts from a fresh TitleScreen, so its children are the three rebuilt buttons,
     * indexed Play, Options, Quit.
     */
    static void press(int button) {
        MC.m_91152_(new TitleScreen());
        ((Button) MC.f_91080_.children.get(button)).onPress();
    }

    @Test
    void autoConnectsOnEndTickThenKeepsMultiplayerClosed() throws Exception {
        FMLJavaModLoadingContext.load();
        // The overlay blocks the first tick. The START-phase event after clearing it does not
        // connect either, since the multiplayer screen still opens.
        MC.overlay = new Overlay();
        MC.m_91152_(new TitleScreen());
        MC.tick();
        MC.overlay = null;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MC.m_91152_(new JoinMultiplayerScreen(MC.f_91080_));
        assertInstanceOf(JoinMultiplayerScreen.class, MC.f_91080_);
        MC.m_91152_(new TitleScreen());
        // Only the END phase triggers the connect, here to the default address because no config
        // file exists yet.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertEquals("mc.gameserver.example:25574", ((ConnectScreen) MC.f_91080_).address.toString());
        // A later tick does nothing, and the multiplayer screen is turned back to the title
        // screen.
        MC.m_91152_(new TitleScreen());
        MC.tick();
        assertInstanceOf(TitleScreen.class, MC.f_91080_, "only once per run");
        MC.m_91152_(new JoinMultiplayerScreen(MC.f_91080_));
        assertInstanceOf(TitleScreen.class, MC.f_91080_);

        assertEquals(List.of("\"Играть на Example Network\" at 113,108 200x20", "\"menu.options\" at 113,132 200x20",
                "\"menu.quit\" at 113,156 200x20"), MC.f_91080_.children.stream().map(Object::toString).toList());
        press(1);
        assertInstanceOf(OptionsScreen.class, MC.f_91080_);
        press(2);
        assertFalse(MC.running);
    }

    @Test
    void playAsksTheMintThenFallsBack() throws Exception {
        FMLJavaModLoadingContext.load();
        HttpServer mint = Mint.start(0, "s3cret", "play.example:25600");
        Path file = Files.createDirectories(Path.of("config")).resolve("moldavia.json");
        // This shared fragment carries the mint URL on its free port and the name MD; each case
        // appends its own secret.
        String url = "\"mintEndpoint\":\"http://127.0.0.1:" + mint.getAddress().getPort() + "/\",\"serverName\":\"MD\"";
        try {
            Files.writeString(file, "{" + url + ",\"mintSecret\":\"s3cret\"}");
            press(0);
            assertEquals("play.example:25600", ((ConnectScreen) MC.f_91080_).address.toString());
            assertEquals("MD", ((ConnectScreen) MC.f_91080_).server.name);
            // A wrong secret drops to the fallback, and the blank fallbackAddress is replaced with
            // the default address.
            Files.writeString(file, "{" + url + ",\"mintSecret\":\"wrong\",\"fallbackAddress\":\" \"}");
            press(0);
            assertEquals("mc.gameserver.example:25574", ((ConnectScreen) MC.f_91080_).address.toString());
            // Broken JSON is read as no config, so the label shows the default name.
            Files.writeString(file, "{broken");
            assertEquals("Играть на Example Network", MoldaviaTexts.playLabel().getString());
        } finally {
            mint.stop(0);
            Files.delete(file);
        }
    }
}
