package net.minecraft.client.multiplayer.resolver;

/** Stand-in for Minecraft 1.21's server address: host and port, 25565 when none is given. */
public final class ServerAddress {
    private final String text;

    private ServerAddress(String text) { this.text = text; }
    public static ServerAddress parseString(String text) { return new ServerAddress(text.lastIndexOf(':') < 0 ? text + ":25565" : text); }
    @Override
    public String toString() { return text; }
}
