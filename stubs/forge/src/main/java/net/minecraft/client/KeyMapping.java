package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/** Stand-in for Minecraft 1.20.1's key mapping: counts presses of its key, taken one at a time. */
public class KeyMapping {
    private final int key;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) { this.key = key; }

    /** The game's keyboard handler: a press of {@code key} counts on every registered mapping of it. */
    public static void click(int key) {
        for (KeyMapping m : Minecraft.m_91087_().f_91066_.keyMappings) { m.clicks += m.key == key ? 1 : 0; }
    }

    public boolean m_90859_() { return clicks > 0 && clicks-- > 0; }
}
