/*
 * Tests the Fabric HUD through Fabric API events. ALLOW_CHAT rejects marker lines and ALLOW_GAME
 * passes ordinary ones. The HUD callback draws the panel only with a player present, no debug HUD,
 * field_1842 false and the toggle not pressed.
 */
package vip.moldavia.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class FabricHudTest {
    /**
     * Each call renders one frame onto a fresh class_332 and returns what it recorded, so frames
     * never mix.
     */
    static List<String> frame() {
        class_332 g = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(g, 0f);
        return g.drawn;
    }

    @Test
    void messagesFeedThePanelWhichTheKeyToggles() throws Exception {
        FabricLoader.getInstance().launchClient();
        class_310 mc = class_310.method_1551();
        // Returning false keeps the marker line out of chat, while plain game messages get true.
        assertFalse(ClientReceiveMessageEvents.ALLOW_CHAT.invoker()
                .allowReceiveChatMessage(class_2561.of("[MVHUD] {\"s\":\"md\"}"), null, null, null, Instant.now()));
        assertTrue(ClientReceiveMessageEvents.ALLOW_GAME.invoker().allowReceiveGameMessage(class_2561.of("hello"), false));
        assertEquals(List.of(), frame(), "no player");
        mc.field_1724 = new class_746(UUID.randomUUID(), new class_2338(1, 2, 3));
        assertTrue(frame().contains("text \"★ MD\" at 300,103 #fff2c94c"));
        mc.debugHud.shown = true;
        assertEquals(List.of(), frame(), "debug screen");
        mc.debugHud.shown = false;
        mc.field_1690.field_1842 = true;
        assertEquals(List.of(), frame(), "hidden HUD");
        mc.field_1690.field_1842 = false;
        // The toggle is applied by END_CLIENT_TICK after the click.
        class_304.click(72);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
        assertEquals(List.of(), frame(), "toggled off");
    }
}
