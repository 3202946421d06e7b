/*
 * Registers a toggle key, hides chat messages that the shared HudData accepts, and draws a
 * HudPanel after the chat overlay renders. The key mapping goes in through the mod event bus
 * during construction. This instance is registered on the Forge bus for its chat, tick and overlay
 * handlers. The static DATA is the state those handlers share: chat feeds it, the tick handler
 * flips its visibility, and rendering reads it. Each render pass builds a Local snapshot
 * (position, fps, ping) and a Canvas over the font and GuiGraphics, then passes both to
 * HudPanel.draw with the screen size.
 */
package vip.moldavia.hud;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.lwjgl.glfw.GLFW;

@Mod(MvipHud.MODID)
public final class MvipHud {
    public static final String MODID = "mviphud";
    public static final HudData DATA = new HudData();

    private static final KeyMapping KEY = new KeyMapping(
            "key.mviphud.toggle", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_H, "key.categories.mviphud");

    private int frames;
    private int lastFps = -1;
    private long fpsAt;

    public MvipHud() {
        // The key has to be registered through the mod bus event. The Forge bus registration is
        // what activates this instance's @SubscribeEvent methods.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onRegisterKeys);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void onRegisterKeys(RegisterKeyMappingsEvent event) {
        event.register(KEY);
    }

    @SubscribeEvent
    public void onChat(ClientChatReceivedEvent event) {
        // Canceling the event means accepted lines never show in chat.
        if (DATA.feedChat(event.getMessage().getString())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // This toggles once for each true result, so two results in one tick leave the
            // visibility unchanged.
            while (KEY.m_90859_()) {
                DATA.visible = !DATA.visible;
            }
        }
    }

    @SubscribeEvent
    public void onOverlay(RenderGuiOverlayEvent.Post event) {
        // Filtering to the chat panel overlay makes the panel draw once per frame instead of once
        // for every overlay.
        if (event.getOverlay() != VanillaGuiOverlay.CHAT_PANEL.type()) return;
        if (!DATA.valid() || !DATA.visible) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91066_.f_92063_ || mc.f_91066_.f_92062_) return;

        Font font = mc.f_91062_;
        GuiGraphics g = event.getGuiGraphics();

        HudPanel.Local local = new HudPanel.Local();
        local.hasPos = true;
        local.x = mc.f_91074_.m_20183_().m_123341_();
        local.y = mc.f_91074_.m_20183_().m_123342_();
        local.z = mc.f_91074_.m_20183_().m_123343_();
        local.fps = fps();
        // A failed ping lookup is swallowed, which leaves ping at whatever Local holds by default.
        try {
            PlayerInfo info = mc.m_91403_() == null ? null : mc.m_91403_().m_104949_(mc.f_91074_.m_20148_());
            if (info != null) local.ping = info.m_105330_();
        } catch (RuntimeException ignored) {
        }

        HudPanel.Canvas canvas = new HudPanel.Canvas() {
            @Override public int width(String s) {
                return font.m_92895_(s);
            }

            @Override public int lineHeight() {
                return 9;
            }

            @Override public void text(String s, int x, int y, int argb) {
                g.m_280056_(font, s, x, y, argb, false);
            }

            @Override public void rect(int x1, int y1, int x2, int y2, int argb) {
                g.m_280509_(x1, y1, x2, y2, argb);
            }
        };

        HudPanel.draw(canvas, DATA, local, mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_());
    }

    /**
     * This counts calls between one-second checkpoints. Because fpsAt starts at 0, the first call
     * returns 1. After that, 60 overlay draws in a second make it return 60 until the next
     * checkpoint.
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
}
