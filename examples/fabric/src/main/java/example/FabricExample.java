/*
 * Calls the Fabric client entrypoints, then scripts a client session and prints what each step
 * leaves behind. Minecraft gets ticks, screens and a press of each title button. The class_310
 * singleton gets a player, every program argument as both a game and a chat message, HUD frames
 * before and after a key-72 press, and two disconnects.
 */
package example;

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
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;

/**
 * Fabric's part, and no more, run inside the mixin stand-in: calls the client entrypoints, then
 * drives the 1.21 game stand-in (001) and the intermediary-named one (005, 010). Each program
 * argument arrives as an incoming game message and as a chat message.
 */
public final class FabricExample {
    public static void main(String[] args) throws Exception {
        // This must come first, because the events below reach only the listeners that the client
        // entrypoints register.
        FabricLoader.getInstance().launchClient();
        Minecraft mc = Minecraft.getInstance();
        mc.overlay = new Overlay();
        mc.setScreen(new TitleScreen());
        mc.tick();
        mc.overlay = null;
        mc.tick();
        System.out.println("after the first ticks; open: " + mc.screen);
        mc.setScreen(new JoinMultiplayerScreen(mc.screen));
        System.out.println("multiplayer opened; open: " + mc.screen);
        mc.setScreen(new TitleScreen());
        mc.screen.children().forEach(b -> System.out.println("title button " + b));
        // The button is found by the name's place in this list, so "Options" presses child 1 of a
        // fresh TitleScreen.
        List<String> names = List.of("Play", "Options", "Quit");
        for (String name : names) {
            mc.setScreen(new TitleScreen());
            ((Button) mc.screen.children().get(names.indexOf(name))).onPress();
            System.out.println(name + " pressed; open: " + mc.screen + ", running: " + mc.running);
        }

        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746(UUID.randomUUID(), new class_2338(12, 64, -30));
        for (String line : args) {
            // allMatch over no listeners gives true, so with none registered every line counts as
            // shown.
            boolean game = ClientReceiveMessageEvents.ALLOW_GAME.invoker().allowReceiveGameMessage(class_2561.of(line), false);
            boolean chat = ClientReceiveMessageEvents.ALLOW_CHAT.invoker()
                    .allowReceiveChatMessage(class_2561.of(line), null, null, null, Instant.now());
            System.out.println("game message " + (game ? "shown" : "hidden") + ", chat " + (chat ? "shown" : "hidden") + ": " + line);
        }
        System.out.println("frame: " + frame() + " drawn");
        // Only bindings registered for key 72 count the press, and the tick-end event lets
        // listeners take it before the next frame.
        class_304.click(72);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        System.out.println("H pressed; frame: " + frame() + " drawn");

        client.method_18096();
        System.out.println("disconnected with no world; still running");
        // Any non-null value marks a loaded world, and method_18096 sets it back to null.
        client.field_1687 = new Object();
        client.method_18096();
        System.out.println("still running after a disconnect in a world (the exit mod did not quit)");
    }

    static int frame() {
        // Each frame gets a fresh class_332, so the count covers only this frame's draws.
        class_332 g = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(g, 0f);
        return g.drawn.size();
    }
}
