package net.minecraft.client.gui.components;

/** Stand-in for Minecraft 1.21's debug screen (F3): only whether it is shown. */
public class DebugScreenOverlay {
    public boolean shown;

    public boolean showDebugScreen() { return shown; }
}
