package net.minecraft.client.gui;

/** Stand-in for Minecraft's font (1.7.10 and 1.12.2): 6 px a character, 9 px a line; text is drawn through {@link Gui}. */
public class FontRenderer {
    public final int field_78288_b = 9;

    public int func_78256_a(String text) { return text.length() * 6; }
    public int func_78276_b(String text, int x, int y, int color) {
        Gui.draw(String.format("text \"%s\" at %d,%d #%08x", text, x, y, color));
        return x + func_78256_a(text);
    }
}
