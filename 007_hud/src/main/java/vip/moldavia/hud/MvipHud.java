/*
 * Wires HudData and HudPanel into the client. init registers a toggle key and subscribes this
 * object to both event buses. onChat feeds chat lines to the shared DATA and cancels marked ones,
 * and onKey flips visibility. onOverlay gathers position, frame rate and ping each frame and draws
 * the panel through a Canvas adapter.
 */
package vip.moldavia.hud;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Клиент-HUD Moldavia VIP. Парсит [MVHUD] из чата,
 * прячет её и рисует понятную панель у правого края.
 *
 * Оверлей берём через Forge post-event, без ASM.
 */
@Mod(modid = MvipHud.MODID, name = "Moldavia VIP HUD", version = "1.0",
     acceptableRemoteVersions = "*")
public class MvipHud {

    public static final String MODID = "mviphud";
    /**
     * A single static instance, written by onChat and onKey and read by onOverlay.
     */
    public static final HudData DATA = new HudData();

    private KeyBinding keyToggle;
    private int frames;
    private int lastFps = -1;
    private long fpsAt;

    /**
     * Counts calls and publishes the count once 1000 ms have passed since the last publish.
     * Because fpsAt starts at 0, the first call returns 1. Calls happen only while the panel is
     * drawn, so the first value after a hidden spell can be low.
     */
    private int fps() {
        frames++;
        long now = System.currentTimeMillis();
        if (now - fpsAt >= 1000) { lastFps = frames; frames = 0; fpsAt = now; }
        return lastFps;
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        keyToggle = new KeyBinding("Панель Moldavia VIP", org.lwjgl.input.Keyboard.KEY_H, "Moldavia VIP");
        ClientRegistry.registerKeyBinding(keyToggle);
        MinecraftForge.EVENT_BUS.register(this);
        // Chat and overlay events arrive on the Forge bus and key input on the FML bus, so both
        // registrations are needed.
        FMLCommonHandler.instance().bus().register(this);
    }

    /** Ловим [MVHUD] в чате: читаем и скрываем. */
    @SubscribeEvent
    public void onChat(ClientChatReceivedEvent e) {
        if (e.message == null) return;
        // Only marked lines are cancelled; all other lines reach the chat as usual.
        if (DATA.feedChat(e.message.func_150260_c())) e.setCanceled(true);
    }

    @SubscribeEvent
    public void onKey(InputEvent.KeyInputEvent e) {
        if (keyToggle != null && keyToggle.func_151468_f()) DATA.visible = !DATA.visible;
    }

    @SubscribeEvent
    public void onOverlay(RenderGameOverlayEvent.Post e) {
        // Post fires once per overlay element; limiting it to TEXT draws the panel once per frame.
        if (e.type != RenderGameOverlayEvent.ElementType.TEXT) return;
        if (!DATA.valid() || !DATA.visible) return;
        Minecraft mc = Minecraft.func_71410_x();
        // The position and ping reads below dereference field_71439_g, so a null value stops here.
        if (mc.field_71474_y.field_74330_P || mc.field_71439_g == null) return;

        final FontRenderer fr = mc.field_71466_p;
        HudPanel.Local local = new HudPanel.Local();
        local.hasPos = true;
        // Math.floor rounds toward negative infinity, so x = -0.5 gives -1 rather than 0.
        local.x = (int) Math.floor(mc.field_71439_g.field_70165_t);
        local.y = (int) Math.floor(mc.field_71439_g.field_70163_u);
        local.z = (int) Math.floor(mc.field_71439_g.field_70161_v);
        local.fps = fps();
        try {
            // The field lookup runs every frame. Any failure is swallowed and leaves ping at -1,
            // so the Сеть row then shows only fps.
            java.lang.reflect.Field f = mc.field_71439_g.field_71174_a.getClass().getDeclaredField("field_147310_i");
            f.setAccessible(true);
            Object info = ((java.util.Map) f.get(mc.field_71439_g.field_71174_a))
                    .get(mc.func_110432_I().func_111285_a());
            if (info != null) local.ping = ((net.minecraft.client.gui.GuiPlayerInfo) info).field_78829_b;
        } catch (Exception ignore) {}
        HudPanel.draw(new HudPanel.Canvas() {
            public int width(String s) { return fr.func_78256_a(s); }
            public int lineHeight() { return fr.field_78288_b; }
            public void text(String s, int x, int y, int argb) { fr.func_78276_b(s, x, y, argb); }
            public void rect(int x, int y, int x2, int y2, int argb) {
                net.minecraft.client.gui.Gui.func_73734_a(x, y, x2, y2, argb);
            }
        }, DATA, local, e.resolution.func_78326_a(), e.resolution.func_78328_b());
        // сброс цвета после рисования
        org.lwjgl.opengl.GL11.glColor4f(1f, 1f, 1f, 1f);
    }
}
