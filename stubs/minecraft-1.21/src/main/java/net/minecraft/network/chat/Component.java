package net.minecraft.network.chat;

/** Stand-in for Minecraft 1.21's text component; a translatable one shows its key, as with no language loaded. */
public interface Component {
    String getString();

    static Component literal(String text) { return () -> text; }
    static Component translatable(String key) { return () -> key; }
}
