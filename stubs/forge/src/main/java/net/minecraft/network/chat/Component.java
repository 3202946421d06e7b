package net.minecraft.network.chat;

/** Stand-in for Minecraft 1.20.1's text component; a translatable one shows its key, as with no language loaded. */
public interface Component {
    String getString();

    static Component m_237113_(String text) { return () -> text; }
    static Component m_237115_(String key) { return () -> key; }
}
