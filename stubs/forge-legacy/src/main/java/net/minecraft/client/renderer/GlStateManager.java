package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.12.2's GL state cache (the renderer): state calls draw nothing. */
public final class GlStateManager {
    public static void func_179131_c(float r, float g, float b, float a) { }
}
