/*
 * Loads mods through ModLoader, then scripts a client session on the Minecraft singleton and
 * prints what each step leaves behind. It opens the multiplayer screen once before any tick, then
 * runs two ticks, opens the screens and presses each title button. It then posts every program
 * argument as a system chat event and draws HUD frames before and after key 72 is clicked and a
 * tick runs.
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
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * NeoForge 1.21's part, and no more: loads the mods on the class path as NeoForge would, then drives
 * the game stand-in. Each program argument arrives as an incoming system chat line.
 */
public final class NeoForgeExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        Minecraft mc = Minecraft.getInstance();
        mc.overlay = new Overlay();
        // The multiplayer screen is opened while the overlay is still set and before any tick, so
        // the first ticks start from it rather than from the title screen.
        mc.setScreen(new TitleScreen());
        mc.setScreen(new JoinMultiplayerScreen(mc.screen));
        System.out.println("multiplayer opened before the auto-connect; open: " + mc.screen);
        mc.tick();
        mc.overlay = null;
        mc.tick();
        System.out.println("after the first ticks; open: " + mc.screen);
        mc.setScreen(new JoinMultiplayerScreen(mc.screen));
        System.out.println("multiplayer opened; open: " + mc.screen);
        mc.setScreen(new TitleScreen());
        mc.screen.children().forEach(b -> System.out.println("title button " + b));

        List<String> names = List.of("Play", "Options", "Quit");
        for (String name : names) {
            mc.setScreen(new TitleScreen());
            ((Button) mc.screen.children().get(names.indexOf(name))).onPress();
            System.out.println(name + " pressed; open: " + mc.screen + ", running: " + mc.running);
        }

        mc.player = new LocalPlayer(UUID.randomUUID(), new BlockPos(12, 64, -30));
        mc.connection = new ClientPacketListener();
        mc.connection.players.put(mc.player.getUUID(), new PlayerInfo(42));
        for (String line : args) {
            // NeoForge's post hands back the event, so cancellation is read from isCanceled, and
            // true prints as hidden.
            boolean hidden = NeoForge.EVENT_BUS.post(new ClientChatReceivedEvent.System(Component.literal(line), false))
                    .isCanceled();
            System.out.println((hidden ? "hidden: " : "shown: ") + line);
        }
        System.out.println("frame: " + mc.render().drawn.size() + " drawn");
        KeyMapping.click(72);
        mc.tick();
        System.out.println("H pressed; frame: " + mc.render().drawn.size() + " drawn");
    }
}
