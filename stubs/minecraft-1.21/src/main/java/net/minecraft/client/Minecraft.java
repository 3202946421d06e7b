package net.minecraft.client;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

/**
 * Stand-in for the Minecraft 1.21 client (Mojang names), not the game: it holds the screen,
 * loading overlay, player, connection and options, switches screens, ticks and renders a frame
 * into a printing {@link GuiGraphics}.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Where a loader patches the game; NeoForge's stand-in posts its events from these. */
    public static UnaryOperator<Screen> opening = s -> s;
    public static Consumer<Screen> initialized = s -> { };
    public static Runnable ticked = () -> { };
    public static Consumer<GuiGraphics> rendered = g -> { };

    public Screen screen;
    public LocalPlayer player;
    public ClientPacketListener connection;
    public Overlay overlay;
    public boolean running = true;
    public final Options options = new Options();
    public final Font font = new Font();
    public final Window window = new Window();
    public final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();

    public static Minecraft getInstance() { return INSTANCE; }
    public Overlay getOverlay() { return overlay; }
    public DebugScreenOverlay getDebugOverlay() { return debugOverlay; }
    public ClientPacketListener getConnection() { return connection; }
    public Window getWindow() { return window; }
    public void setScreen(Screen next) {
        next = opening.apply(next);
        Screen old = screen;
        if (old != null && old != next) { old.removed(); }
        screen = next;
        if (next != null) { next.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight()); }
    }

    public void tick() {
        if (screen != null) { screen.tick(); }
        ticked.run();
    }

    public GuiGraphics render() {
        GuiGraphics g = new GuiGraphics();
        rendered.accept(g);
        return g;
    }

    public void stop() {
        running = false;
        System.out.println("[game] stopping");
    }
}
