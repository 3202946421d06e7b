/*
 * Only Post exists here; Forge also has a cancellable Pre and gives the window and partial tick.
 */
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's overlay render events; Post follows each overlay of a frame. */
public class RenderGuiOverlayEvent extends Event {
    private final VanillaGuiOverlay overlay;
    private final GuiGraphics graphics;

    protected RenderGuiOverlayEvent(VanillaGuiOverlay overlay, GuiGraphics graphics) {
        this.overlay = overlay;
        this.graphics = graphics;
    }

    public VanillaGuiOverlay getOverlay() { return overlay; }
    public GuiGraphics getGuiGraphics() { return graphics; }
    public static class Post extends RenderGuiOverlayEvent {
        public Post(VanillaGuiOverlay overlay, GuiGraphics graphics) { super(overlay, graphics); }
    }
}
