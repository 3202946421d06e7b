/*
 * Client-only Forge mod that shows a toggleable information panel on the in-game overlay. Its
 * event handlers are registered in init, so none of them runs before the key binding exists. Chat
 * text goes into the shared HudData, which decides whether each line is consumed. The key toggles
 * visibility. On every text-overlay pass the mod builds a Local snapshot of position, frame rate
 * and ping, plus a Canvas over the font renderer, and hands both to HudPanel.draw with the scaled
 * screen size.
 */
package vip.moldavia.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import org.lwjgl.input.Keyboard;

@Mod(modid = MvipHud.MODID, name = "Moldavia VIP HUD", version = "1.0",
     clientSideOnly = true, acceptableRemoteVersions = "*")
public class MvipHud {

    public static final String MODID = "mviphud";
    /**
     * A single static instance holds the state that the chat, key and overlay handlers all read
     * and write.
     */
    public static final HudData DATA = new HudData();

    private KeyBinding keyToggle;
    private int frames;
    private int lastFps = -1;
    private long fpsAt;

    /**
     * Each call counts one frame, and once 1000 ms have passed since the last window the count is
     * published. Because fpsAt starts at 0, the first call closes a window at once and reports 1.
     * After that, 60 calls within a second report 60.
     */
    private int fps() {
        frames++;
        long now = System.currentTimeMillis();
        if (now - fpsAt >= 1000) {
            lastFps = frames;
            frames = 0;
            fpsAt = now;
        }
        return lastFps;
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        keyToggle = new KeyBinding("\u041f\u0430\u043d\u0435\u043b\u044c Moldavia VIP", Keyboard.KEY_H, "Moldavia VIP");
        ClientRegistry.registerKeyBinding(keyToggle);
        MinecraftForge.EVENT_BUS.register(this);
    }

    // Chat lines consumed by the HUD data are hidden from the chat window.
    @SubscribeEvent
    public void onChat(ClientChatReceivedEvent e) {
        if (e.getMessage() == null) return;
        if (DATA.feedChat(e.getMessage().func_150260_c())) {
            e.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onKey(InputEvent.KeyInputEvent e) {
        if (keyToggle != null && keyToggle.func_151468_f()) {
            // The overlay handler reads this flag, so each press shows or hides the panel.
            DATA.visible = !DATA.visible;
        }
    }

    @SubscribeEvent
    public void onOverlay(RenderGameOverlayEvent.Post e) {
        // The panel is drawn only on the TEXT post pass, so it is drawn once per frame. This also
        // makes the fps figure count those passes.
        if (e.getType() != RenderGameOverlayEvent.ElementType.TEXT) return;
        if (!DATA.valid() || !DATA.visible) return;
        Minecraft mc = Minecraft.func_71410_x();
        // Skips when that settings flag is set or the object read below is null, since the next
        // lines dereference it.
        if (mc.field_71474_y.field_74330_P || mc.field_71439_g == null) return;

        final FontRenderer fr = mc.field_71466_p;
        HudPanel.Local local = new HudPanel.Local();
        local.hasPos = true;
        local.x = (int) Math.floor(mc.field_71439_g.field_70165_t);
        local.y = (int) Math.floor(mc.field_71439_g.field_70163_u);
        local.z = (int) Math.floor(mc.field_71439_g.field_70161_v);
        local.fps = fps();
        // If the lookup returns null or throws, ping keeps whatever default Local gives it.
        try {
            NetworkPlayerInfo ni =
                    mc.field_71439_g.field_71174_a.func_175102_a(mc.field_71439_g.func_110124_au());
            if (ni != null) local.ping = ni.func_178853_c();
        } catch (RuntimeException ignored) {
        }

        // HudPanel draws only through these four calls, which forward to the font renderer and
        // Gui.
        HudPanel.Canvas cv = new HudPanel.Canvas() {
            @Override public int width(String s) { return fr.func_78256_a(s); }
            @Override public int lineHeight() { return fr.field_78288_b; }
            @Override public void text(String s, int x, int y, int color) {
                fr.func_78276_b(s, x, y, color);
            }
            @Override public void rect(int x1, int y1, int x2, int y2, int color) {
                Gui.func_73734_a(x1, y1, x2, y2, color);
            }
        };

        ScaledResolution sr = e.getResolution();
        HudPanel.draw(cv, DATA, local, sr.func_78326_a(), sr.func_78328_b());
        // Resets the GL colour to opaque white so later rendering is not tinted by colour state
        // left from drawing.
        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
    }
}
