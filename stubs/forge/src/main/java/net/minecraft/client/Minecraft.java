package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Stand-in for the Minecraft 1.20.1 client in Forge's runtime names, not the game: it holds the
 * screen, loading overlay, player and options, switches screens, ticks and renders a frame into a
 * printing {@link GuiGraphics}, posting Forge's events where Forge's patches post them.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen f_91080_;
    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final Window window = new Window();
    public ClientPacketListener connection;
    public Overlay overlay;
    public boolean running = true;

    public static Minecraft m_91087_() { return INSTANCE; }
    public Overlay m_91265_() { return overlay; }
    public ClientPacketListener m_91403_() { return connection; }
    public Window m_91268_() { return window; }
    public void m_91152_(Screen next) {
        ScreenEvent.Opening opening = new ScreenEvent.Opening(f_91080_, next);
        MinecraftForge.EVENT_BUS.post(opening);
        next = opening.getNewScreen();
        f_91080_ = next;
        if (next != null) { next.init(this, window.m_85445_(), window.m_85446_()); }
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** One frame: every vanilla overlay is drawn in turn, each followed by its Post event. */
    public GuiGraphics render() {
        GuiGraphics g = new GuiGraphics();
        for (VanillaGuiOverlay o : VanillaGuiOverlay.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(o, g));
        }
        return g;
    }

    public void m_91395_() {
        running = false;
        System.out.println("[game] stopping");
    }
}
