/*
 * Tests the Forge HUD, reached through names such as m_91087_ and f_91074_ as they stand. A marker
 * line is cancelled, and a player alone brings one panel per frame. That panel shows fps but no
 * ping while no connection is set, and the toggle key waits for the END phase of a client tick.
 */
package vip.moldavia.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

class MvipHudTest {
    @Test
    void chatFeedsOnePanelAFrameWhichTheKeyTogglesAtTickEnd() throws Exception {
        FMLJavaModLoadingContext.load();
        Minecraft mc = Minecraft.m_91087_();
        // The post returns true for the cancelled marker line and false for plain chat.
        assertTrue(MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(Component.m_237113_("[MVHUD] {\"s\":\"md\"}"))));
        assertFalse(MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(Component.m_237113_("hello"))));
        assertEquals(List.of(), mc.render().drawn, "no player");

        mc.f_91074_ = new LocalPlayer(UUID.randomUUID(), new BlockPos(1, 2, 3));
        List<String> frame = mc.render().drawn;
        assertEquals(1, frame.stream().filter(s -> s.startsWith("text \"★ MD\" at 300,103")).count(), frame.toString());
        // No connection is set, so the fps line ends without a ping part.
        assertTrue(frame.stream().anyMatch(s -> s.matches("text \"\\d+ fps\".*")), "no connection, no ping");

        // Each of f_92063_ and f_92062_, while true, empties the frame.
        mc.f_91066_.f_92063_ = true;
        assertEquals(List.of(), mc.render().drawn, "debug screen");
        mc.f_91066_.f_92063_ = false;
        mc.f_91066_.f_92062_ = true;
        assertEquals(List.of(), mc.render().drawn, "hidden GUI");
        mc.f_91066_.f_92062_ = false;

        // The click alone changes nothing: after the START phase the panel still draws, and only
        // the END phase applies the toggle.
        KeyMapping.click(72);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertFalse(mc.render().drawn.isEmpty(), "toggled at the tick's end only");
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertEquals(List.of(), mc.render().drawn);
    }
}
