package com.mojang.blaze3d.platform;

/** Stand-in for Minecraft's input constants: the kinds of key. */
public final class InputConstants {
    public enum Type { KEYSYM, SCANCODE, MOUSE }
}
