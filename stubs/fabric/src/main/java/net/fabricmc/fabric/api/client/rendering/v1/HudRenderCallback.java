package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;

/** Stand-in for Fabric API's HUD render callback, called once a frame after the game's HUD. */
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(all -> (g, delta) -> all.forEach(l -> l.onHudRender(g, delta)));

    void onHudRender(class_332 graphics, float tickDelta);
}
