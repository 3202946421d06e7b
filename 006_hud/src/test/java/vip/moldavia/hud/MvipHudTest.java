/*
 * Exercises the NeoForge HUD end to end. System chat lines carrying the marker are cancelled and
 * fed to the panel. Each render draws the panel at the right edge, but only when a player exists,
 * the debug overlay and hideGui are off, and the key has not toggled it away.
 */
package vip.moldavia.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

class MvipHudTest {
    static boolean hidden(String line) {
        // Returns whether the HUD cancelled the line, which is how a consumed payload stays out of
        // chat.
        return NeoForge.EVENT_BUS.post(new ClientChatReceivedEvent.System(Component.literal(line), false)).isCanceled();
    }

    @Test
    void chatFeedsThePanelWhichTheKeyToggles() throws Exception {
        ModLoader.load();
        Minecraft mc = Minecraft.getInstance();
        // Leading spaces before the marker are allowed; other text before it, as in the next line,
        // is not.
        assertTrue(hidden("  [MVHUD] {\"s\":\"Moldavia\",\"t\":\"nope\",\"tip\":\"one two three four five six\"}"));
        assertFalse(hidden("hello [MVHUD] {}"));
        assertEquals(List.of(), mc.render().drawn, "no player");

        mc.player = new LocalPlayer(UUID.randomUUID(), new BlockPos(1, 2, 3));
        mc.connection = new ClientPacketListener();
        // The PlayerInfo value 42 shows up as the ping in the fps line.
        mc.connection.players.put(mc.player.getUUID(), new PlayerInfo(42));
        List<String> frame = mc.render().drawn;
        // The panel spans x 295 to 423 and y 100 to 226, so the title sits 5 pixels in from the
        // left edge and 3 down from the top.
        assertEquals("rect 295,100 to 423,226 #b0101014", frame.get(0), "right edge, unknown theme as default");
        assertTrue(frame.contains("text \"★ MOLDAVIA\" at 300,103 #fff2c94c"), frame.toString());
        // The six-word tip needs two lines, 11 pixels apart, to fit the panel width.
        assertEquals(List.of("text \"one two three four\" at 300,201 #fff2c94c", "text \"five six\" at 300,212 #fff2c94c"),
                frame.subList(frame.size() - 2, frame.size()), "the tip wraps to the panel");
        assertTrue(frame.contains("text \"1 2 3\" at 388,176 #ffb4b4b4"), frame.toString());
        assertTrue(frame.stream().anyMatch(s -> s.matches("text \"\\d+ fps · 42 мс\".*")), frame.toString());

        mc.debugOverlay.shown = true;
        assertEquals(List.of(), mc.render().drawn, "debug screen");
        mc.debugOverlay.shown = false;
        mc.options.hideGui = true;
        assertEquals(List.of(), mc.render().drawn, "hidden GUI");
        mc.options.hideGui = false;

        // Key 72 takes effect on the next tick, and a second click turns the panel back on.
        KeyMapping.click(72);
        mc.tick();
        assertEquals(List.of(), mc.render().drawn, "toggled off");
        KeyMapping.click(72);
        mc.tick();
        assertFalse(mc.render().drawn.isEmpty());
    }
}
