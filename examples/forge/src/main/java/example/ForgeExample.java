/*
 * Loads mods through FMLJavaModLoadingContext, then scripts a client session on the Minecraft
 * singleton and prints what each step leaves behind. The session runs two ticks, opens the
 * screens, presses each title button and sets up a player with a connection entry. It then posts
 * every program argument as a chat event and draws HUD frames before and after key 72 is clicked
 * and a tick runs.
 */
package example;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge 1.20.1's part, and no more: loads the mods on the class path as Forge would, then drives
 * the game stand-in. Each program argument arrives as an incoming chat line.
 */
public final class ForgeExample {
    public static void main(String[] args) throws Exception {
        // This runs first so that every later step happens with the mods loaded.
        FMLJavaModLoadingContext.load();
        Minecraft mc = Minecraft.m_91087_();
        mc.overlay = new Overlay();
        mc.m_91152_(new TitleScreen());
        mc.tick();
        mc.overlay = null;
        mc.tick();
        System.out.println("after the first ticks; open: " + mc.f_91080_);
        mc.m_91152_(new JoinMultiplayerScreen(mc.f_91080_));
        System.out.println("multiplayer opened; open: " + mc.f_91080_);
        mc.m_91152_(new TitleScreen());
        mc.f_91080_.children.forEach(b -> System.out.println("title button " + b));

        List<String> names = List.of("Play", "Options", "Quit");
        for (String name : names) {
            mc.m_91152_(new TitleScreen());
            ((Button) mc.f_91080_.children.get(names.indexOf(name))).onPress();
            System.out.println(name + " pressed; open: " + mc.f_91080_ + ", running: " + mc.running);
        }

        mc.f_91074_ = new LocalPlayer(UUID.randomUUID(), new BlockPos(12, 64, -30));
        mc.connection = new ClientPacketListener();
        // The entry is keyed by the player's own m_20148_ value, so a lookup for this player finds
        // the entry made from 42.
        mc.connection.players.put(mc.f_91074_.m_20148_(), new PlayerInfo(42));
        for (String line : args) {
            // post gives true when a listener cancels the event, which the print reports as
            // hidden.
            boolean hidden = MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(Component.m_237113_(line)));
            System.out.println((hidden ? "hidden: " : "shown: ") + line);
        }
        System.out.println("frame: " + mc.render().drawn.size() + " drawn");
        KeyMapping.click(72);
        mc.tick();
        System.out.println("H pressed; frame: " + mc.render().drawn.size() + " drawn");
    }
}
