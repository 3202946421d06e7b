/*
 * Fabric client setup that registers a toggle key (H by default), passes every incoming game and
 * chat message to the shared HudData, and hides each message it consumes. At the end of each
 * client tick, every queued key press flips HUD visibility. On each HUD render, the code gathers
 * per-frame values (block position, an fps estimate, ping) and hands them to HudPanel.draw with a
 * canvas backed by the game font.
 */
package vip.moldavia.hud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_640;
import org.lwjgl.glfw.GLFW;

/** Entry point: wires the keybind, the HUD render, and the chat listeners. */
public final class MvipHud implements ClientModInitializer {

    public static final HudData DATA = new HudData();

    private class_304 key;
    private int frames;
    private int lastFps = -1;
    private long fpsAt;

    @Override
    public void onInitializeClient() {
        key = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.mviphud.toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_H, "key.categories.mviphud"));

        // A true result from feedChat marks the message as consumed, so the negation cancels its
        // display.
        ClientReceiveMessageEvents.ALLOW_GAME.register((msg, overlay) -> !DATA.feedChat(msg.getString()));
        ClientReceiveMessageEvents.ALLOW_CHAT.register((msg, sig, sender, params, ts) -> !DATA.feedChat(msg.getString()));

        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            while (key.method_1436()) DATA.visible = !DATA.visible;
        });

        HudRenderCallback.EVENT.register((g, tick) -> draw(g));
    }

    private void draw(class_332 g) {
        if (!DATA.valid() || !DATA.visible) return;
        class_310 mc = class_310.method_1551();
        // Skip while there is no player or the debug overlay is open
        if (mc.field_1724 == null || mc.method_53526().method_53536()) return;
        if (mc.field_1690.field_1842) return;

        class_327 font = mc.field_1772;
        HudPanel.Local local = new HudPanel.Local();
        local.hasPos = true;
        local.x = mc.field_1724.method_24515().method_10263();
        local.y = mc.field_1724.method_24515().method_10264();
        local.z = mc.field_1724.method_24515().method_10260();
        local.fps = fps();
        // The ping lookup is best-effort: with no network handler, no list entry or a
        // RuntimeException, ping keeps its default.
        try {
            class_640 info = mc.method_1562() == null ? null
                    : mc.method_1562().method_2871(mc.field_1724.method_5667());
            if (info != null) local.ping = info.method_2959();
        } catch (RuntimeException ignored) {}

        HudPanel.Canvas canvas = new HudPanel.Canvas() {
            public int width(String s) { return font.method_1727(s); }
            public int lineHeight() { return font.field_2000; }
            public void text(String s, int x, int y, int argb) {
                g.method_51433(font, s, x, y, argb, false);
            }
            public void rect(int x1, int y1, int x2, int y2, int argb) {
                g.method_25294(x1, y1, x2, y2, argb);
            }
        };
        HudPanel.draw(canvas, DATA, local, mc.method_22683().method_4486(), mc.method_22683().method_4502());
    }

    /**
     * Counts draw calls rather than true frames, so hidden periods are not counted. Because fpsAt
     * starts at 0, the first call resets the window and returns 1. If 60 draws then pass before
     * 1000 ms elapse, 60 is reported for the following second.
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
