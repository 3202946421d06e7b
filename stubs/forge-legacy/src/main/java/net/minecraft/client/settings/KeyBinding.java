package net.minecraft.client.settings;

import net.minecraft.client.Minecraft;

/** Stand-in for Minecraft's key binding (1.7.10 and 1.12.2): counts presses, taken one at a time. */
public class KeyBinding {
    private final int key;
    private int presses;

    public KeyBinding(String name, int key, String category) { this.key = key; }

    /** The game's keyboard handler: a press of {@code key} counts on every registered binding of it. */
    public static void click(int key) {
        for (KeyBinding k : Minecraft.func_71410_x().field_71474_y.keys) { k.presses += k.key == key ? 1 : 0; }
    }

    public boolean func_151468_f() { return presses > 0 && presses-- > 0; }
}
