/*
 * Tests the legacy Forge HUD. A marker anywhere in a chat message gets the line consumed. Each
 * render draws one panel while a player is present, field_74330_P is false and the key has not
 * toggled it off.
 */
package vip.moldavia.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;
import standin.fml.FmlLoader;

class LegacyHudTest {
    static boolean hidden(String line) {
        // The post returns true when a handler cancelled the event, meaning the HUD took the line.
        return MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(ITextComponent.of(line)));
    }

    @Test
    void chatFeedsOnePanelAFrameWhichTheKeyToggles() throws Exception {
        FmlLoader.load();
        Minecraft mc = Minecraft.func_71410_x();
        // Null tps and balance still make a valid payload, so the panel appears below.
        assertTrue(hidden("<Server> [MVHUD] {\"s\":\"md\",\"tps\":null,\"p\":{\"bal\":null}}"),
                "the marker anywhere in the line");
        assertFalse(hidden("hello"));
        assertTrue(mc.render().isEmpty(), "no player");
        mc.field_71439_g = new EntityPlayerSP();
        mc.field_71439_g.field_71174_a.addPlayer("Player", mc.field_71439_g.func_110124_au(), 42);
        // Exactly one title per render shows a single panel per frame, with the name uppercased
        // from md.
        assertEquals(1, mc.render().stream().filter(s -> s.startsWith("text \"★ MD\"")).count());
        assertTrue(mc.render().stream().anyMatch(s -> s.matches("text \"\\d+ fps · 42 мс\".*")));
        mc.field_71474_y.field_74330_P = true;
        assertTrue(mc.render().isEmpty(), "debug screen");
        mc.field_71474_y.field_74330_P = false;
        mc.pressKey(35);
        assertTrue(mc.render().isEmpty(), "toggled off");
    }
}
