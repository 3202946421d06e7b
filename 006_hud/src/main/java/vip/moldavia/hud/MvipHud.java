/*
 * Client-only entry point that wires the HUD into the game. The constructor registers the toggle
 * key on the mod bus and this instance's handlers on the game bus. Incoming system chat messages
 * are passed to the shared DATA snapshot, which decides whether to hide them. Each tick drains the
 * toggle key presses. After each GUI render, a fresh, visible snapshot is drawn through a Canvas
 * adapter over Font and GuiGraphics, together with the player position, an FPS estimate and the
 * ping.
 */
package vip.moldavia.hud;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.lwjgl.glfw.GLFW;

/**
 * Клиентский мод: принимает снимки HUD из чата, переключает видимость
 * хоткеем и рисует панель поверх интерфейса.
 */
@Mod(value = "mviphud", dist = Dist.CLIENT)
public final class MvipHud {

    public static final String MODID = "mviphud";
    public static final HudData DATA = new HudData();
    private static final KeyMapping KEY = new KeyMapping(
            "key.mviphud.toggle", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_H, "key.categories.mviphud");

    /**
     * FPS counter state, touched only through fps() from the overlay handler.
     */
    private int frames;
    private int lastFps = -1;
    private long fpsAt;

    public MvipHud(IEventBus modBus) {
        modBus.addListener(this::onRegisterKeys);
        NeoForge.EVENT_BUS.register(this);
    }

    private void onRegisterKeys(RegisterKeyMappingsEvent event) {
        event.register(KEY);
    }

    @SubscribeEvent
    public void onChat(ClientChatReceivedEvent.System event) {
        // feedChat returns true for any marked message, even when its payload fails to parse, so
        // such lines are always hidden.
        if (DATA.feedChat(event.getMessage().getString())) {
            event.setCanceled(true);
        }
    }


    @SubscribeEvent
    public void onTick(ClientTickEvent.Post event) {
        // Drains every press queued since the last tick; two presses within one tick toggle twice
        // and leave visibility unchanged.
        while (KEY.consumeClick()) {
            DATA.visible = !DATA.visible;
        }
    }

    @SubscribeEvent
    public void onOverlay(RenderGuiEvent.Post event) {
        // valid() is false before the first snapshot and once 15 seconds pass without a new one.
        if (!DATA.valid() || !DATA.visible) return;
        Minecraft mc = Minecraft.getInstance();
        // The player check must come first because the position reads below dereference mc.player.
        if (mc.player == null || mc.getDebugOverlay().showDebugScreen() || mc.options.hideGui) return;

        Font font = mc.font;
        GuiGraphics g = event.getGuiGraphics();

        HudPanel.Local local = new HudPanel.Local();
        local.hasPos = true;
        local.x = mc.player.blockPosition().getX();
        local.y = mc.player.blockPosition().getY();
        local.z = mc.player.blockPosition().getZ();
        local.fps = fps();
        // With no connection or no tab-list entry, ping stays -1 and the network row shows only
        // FPS.
        try {
            PlayerInfo info = mc.getConnection() == null ? null
                    : mc.getConnection().getPlayerInfo(mc.player.getUUID());
            if (info != null) {
                local.ping = info.getLatency();
            }
        } catch (RuntimeException ignored) {
            // пинг необязателен
        }

        HudPanel.Canvas canvas = new HudPanel.Canvas() {
            @Override
            public int width(String s) {
                return font.width(s);
            }

            @Override
            public int lineHeight() {
                return font.lineHeight;
            }

            @Override
            public void text(String s, int x, int y, int argb) {
                g.drawString(font, s, x, y, argb, false);
            }

            @Override
            public void rect(int x1, int y1, int x2, int y2, int argb) {
                g.fill(x1, y1, x2, y2, argb);
            }
        };

        // GUI-scaled dimensions keep the panel coordinates in the same space as the GuiGraphics
        // calls.
        HudPanel.draw(canvas, DATA, local, mc.getWindow().getGuiScaledWidth(),
                mc.getWindow().getGuiScaledHeight());
    }

    /** Считает кадры отрисовки оверлея; значение обновляется раз в секунду. */
    private int fps() {
        // Counts overlay draws, not game frames; the first call sees fpsAt at 0 and reports 1
        // until a full second has passed, and after the overlay has been skipped a low reading can
        // likewise appear for a second.
        frames++;
        long now = System.currentTimeMillis();
        if (now - fpsAt >= 1000L) {
            lastFps = frames;
            frames = 0;
            fpsAt = now;
        }
        return lastFps;
    }
}
