package net.minecraft.client.gui;

/** Stand-in for Minecraft's scaled GUI size (1.7.10 and 1.12.2): 1280x720 at scale 3. */
public class ScaledResolution {
    public int func_78326_a() { return 427; }
    public int func_78328_b() { return 240; }
}
