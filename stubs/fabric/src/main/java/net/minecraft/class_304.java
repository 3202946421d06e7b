package net.minecraft;

/** Stand-in for Minecraft's key binding, in intermediary names (class_304): counts presses, taken one at a time. */
public class class_304 {
    private final int key;
    private int clicks;

    public class_304(String name, class_3675.class_307 type, int key, String category) { this.key = key; }

    /** The game's keyboard handler: a press of {@code key} counts on every registered binding of it. */
    public static void click(int key) {
        for (class_304 k : class_310.method_1551().field_1690.keys) { k.clicks += k.key == key ? 1 : 0; }
    }

    public boolean method_1436() { return clicks > 0 && clicks-- > 0; }
}
