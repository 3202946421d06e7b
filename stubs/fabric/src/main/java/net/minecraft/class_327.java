package net.minecraft;

/** Stand-in for Minecraft's text renderer: 6 px a character, 9 px a line, in intermediary names (class_327). */
public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) { return text.length() * 6; }
}
