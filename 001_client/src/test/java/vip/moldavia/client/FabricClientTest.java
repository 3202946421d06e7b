/*
 * Drives the Fabric client through its mixins in one game run. The auto-connect waits for the
 * loading overlay to clear and fires only once, and the multiplayer screen stays shut after it.
 * The title screen keeps three buttons, and Play then asks a local mint server for the address.
 * Every step runs in order inside Game.main because the auto-connect flag is static and never
 * reset.
 */
package vip.moldavia.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import org.junit.jupiter.api.Test;
import standin.mint.Mint;
import standin.mixin.MixinStart;

class FabricClientTest {
    /** Runs in the mixin stand-in's loader with 001's mixins applied. */
    public static final class Game {
        public static void main(String[] args) throws Exception {
            FabricLoader.getInstance().launchClient();
            Minecraft mc = Minecraft.getInstance();
            // While an overlay is set, the tick injection returns before setting its flag, so a
            // later tick can still connect.
            mc.overlay = new Overlay();
            mc.setScreen(new TitleScreen());
            mc.tick();
            assertInstanceOf(TitleScreen.class, mc.screen, "overlay still up");
            mc.overlay = null;
            mc.tick();
            // No config file has been written yet, so this is the address the Fabric build falls
            // back to.
            assertEquals("mc.server.example:25565", ((ConnectScreen) mc.screen).address.toString());
            mc.setScreen(new TitleScreen());
            mc.tick();
            assertInstanceOf(TitleScreen.class, mc.screen, "only once per run");
            mc.setScreen(new JoinMultiplayerScreen(mc.screen));
            // Each x of 113 is width/2 - 100 and the first y of 108 is height/4 + 48, so the
            // screen here is 426 wide; the next rows add 24 and 48, giving 132 and 156.
            assertEquals(List.of("\"Играть на Example Server\" at 113,108 200x20", "\"menu.options\" at 113,132 200x20",
                    "\"menu.quit\" at 113,156 200x20"), mc.screen.children().stream().map(Object::toString).toList());

            var mint = Mint.start(0, "s3cret", "play.example:25600");
            Path file = Files.createDirectories(Path.of("config")).resolve("moldavia.json");
            Files.writeString(file, "{\"mintEndpoint\":\"http://127.0.0.1:" + mint.getAddress().getPort()
                    + "/\",\"mintSecret\":\"s3cret\",\"serverName\":\" \"}");
            ((Button) mc.screen.children().get(0)).onPress();
            // The server can stop right after the press because the press has already fetched the
            // mint's address by the time it returns, which the next assertion relies on.
            mint.stop(0);
            Files.delete(file);
            assertEquals("play.example:25600", ((ConnectScreen) mc.screen).address.toString());
            assertEquals("Example Server", ((ConnectScreen) mc.screen).server.name, "a blank name keeps the default");
        }
    }

    @Test
    void autoConnectTitleMenuAndClosedMultiplayerThroughTheMixins() throws Throwable {
        MixinStart.main(new String[] {"moldaviaclient.mixins.json", Game.class.getName()});
    }
}
