package com.mojang.blaze3d.platform;

/** Stand-in for Minecraft's window: only its GUI-scaled size (1280x720 at scale 3). */
public class Window {
    public int guiScaledWidth = 427;
    public int guiScaledHeight = 240;

    public int getGuiScaledWidth() { return guiScaledWidth; }
    public int getGuiScaledHeight() { return guiScaledHeight; }
}
