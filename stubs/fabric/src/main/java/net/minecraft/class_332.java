package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's GUI renderer, in intermediary names (class_332): prints and records every text and rect. */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    private void draw(String line) {
        drawn.add(line);
        System.out.println(line);
    }

    public int method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        draw(String.format("text \"%s\" at %d,%d #%08x", text, x, y, color));
        return x + font.method_1727(text);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { draw(String.format("rect %d,%d to %d,%d #%08x", x1, y1, x2, y2, color)); }
}
