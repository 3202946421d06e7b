package net.minecraft.client.multiplayer.resolver;

/** Stand-in for Minecraft 1.21's server address: host and port, 25565 when none is given. */
public final class ServerAddress {
    private final String host;
    private final int port;

    private ServerAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static ServerAddress parseString(String text) {
        int colon = text.lastIndexOf(':');
        if (colon < 0) { return new ServerAddress(text, 25565); }
        return new ServerAddress(text.substring(0, colon), Integer.parseInt(text.substring(colon + 1)));
    }

    public String getHost() { return host; }
    public int getPort() { return port; }
    @Override
    public String toString() { return host + ":" + port; }
}
