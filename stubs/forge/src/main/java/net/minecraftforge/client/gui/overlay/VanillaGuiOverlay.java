package net.minecraftforge.client.gui.overlay;

/** Stand-in for Forge's vanilla HUD overlays, in drawing order; each is its own overlay type. */
public enum VanillaGuiOverlay {
    HOTBAR, CHAT_PANEL, PLAYER_LIST;

    public VanillaGuiOverlay type() { return this; }
}
