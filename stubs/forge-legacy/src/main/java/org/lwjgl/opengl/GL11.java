package org.lwjgl.opengl;

/** Stand-in for LWJGL 2's OpenGL (the renderer): state calls draw nothing. */
public final class GL11 {
    public static void glColor4f(float r, float g, float b, float a) { }
}
