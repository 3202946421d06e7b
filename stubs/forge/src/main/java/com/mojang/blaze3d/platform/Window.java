package com.mojang.blaze3d.platform;

/** Stand-in for Minecraft 1.20.1's window: only its GUI-scaled size (1280x720 at scale 3). */
public class Window {
    public int m_85445_() { return 427; }
    public int m_85446_() { return 240; }
}
