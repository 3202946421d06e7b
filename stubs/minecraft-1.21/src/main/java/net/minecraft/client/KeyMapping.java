package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/** Stand-in for Minecraft 1.21's key mapping: counts presses of its key, taken one at a time. */
public class KeyMapping {
    private final int key;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) { this.key = key; }

    /** The game's keyboard handler: a press of {@code key} counts on every registered mapping of it. */
    public static void click(int key) {
        for (KeyMapping m : Minecraft.getInstance().options.keyMappings) {
            if (m.key == key) { m.clicks++; }
        }
    }

    public boolean consumeClick() {
        if (clicks == 0) { return false; }
        clicks--;
        return true;
    }
}
