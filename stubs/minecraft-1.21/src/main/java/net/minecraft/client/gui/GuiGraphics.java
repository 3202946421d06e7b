package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.21's GUI renderer: prints and records every text and rect drawn. */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    private void draw(String line) {
        drawn.add(line);
        System.out.println(line);
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        draw(String.format("text \"%s\" at %d,%d #%08x", text, x, y, color));
        return x + font.width(text);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) { draw(String.format("rect %d,%d to %d,%d #%08x", x1, y1, x2, y2, color)); }
}
