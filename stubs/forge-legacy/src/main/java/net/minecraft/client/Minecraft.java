package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.Session;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/**
 * Stand-in for the Minecraft 1.7.10 and 1.12.2 clients in SRG names (the same in both), not the
 * game: settings, player, font and session; a key press and a HUD frame post Forge's events as
 * each version does (key input on FML's own bus in 1.7.10, on Forge's in 1.12.2).
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final Session session = new Session("Player");
    public EntityPlayerSP field_71439_g;

    public static Minecraft func_71410_x() { return INSTANCE; }
    public Session func_110432_I() { return session; }
    public void pressKey(int key) {
        KeyBinding.click(key);
        FMLCommonHandler.instance().bus().post(new cpw.mods.fml.common.gameevent.InputEvent.KeyInputEvent());
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    /** One HUD frame: each element is drawn in turn, followed by its Post event; returns what was drawn. */
    public List<String> render() {
        Gui.drawn.clear();
        ScaledResolution size = new ScaledResolution();
        for (RenderGameOverlayEvent.ElementType t : RenderGameOverlayEvent.ElementType.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(t, size));
        }
        return new ArrayList<>(Gui.drawn);
    }
}
