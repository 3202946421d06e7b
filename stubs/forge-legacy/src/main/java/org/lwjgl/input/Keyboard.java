package org.lwjgl.input;

/** Stand-in for LWJGL 2's keyboard (a device): only the key code of H. */
public final class Keyboard {
    public static final int KEY_H = 35;
}
