package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge's HUD overlay events: 1.7.10 reads the fields, 1.12.2 the getters; Post follows each element. */
public class RenderGameOverlayEvent extends Event {
    /**
     * Forge has many more types, such as HEALTH; this stub posts only four.
     */
    public enum ElementType { ALL, HOTBAR, CHAT, TEXT }

    public final ElementType type;
    public final ScaledResolution resolution;

    public RenderGameOverlayEvent(ElementType type, ScaledResolution resolution) {
        this.type = type;
        this.resolution = resolution;
    }

    public ElementType getType() { return type; }
    public ScaledResolution getResolution() { return resolution; }
    public static class Post extends RenderGameOverlayEvent {
        public Post(ElementType type, ScaledResolution resolution) { super(type, resolution); }
    }
}
