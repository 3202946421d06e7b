package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's GUI drawing (1.7.10 and 1.12.2): prints and records every rect and text of a frame. */
public class Gui {
    public static final List<String> drawn = new ArrayList<>();

    static void draw(String line) {
        drawn.add(line);
        System.out.println(line);
    }

    public static void func_73734_a(int x1, int y1, int x2, int y2, int color) { draw(String.format("rect %d,%d to %d,%d #%08x", x1, y1, x2, y2, color)); }
}
