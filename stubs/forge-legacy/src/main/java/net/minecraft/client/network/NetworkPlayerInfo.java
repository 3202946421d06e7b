package net.minecraft.client.network;

/** Stand-in for Minecraft 1.12.2's player-list entry: only the ping. */
public class NetworkPlayerInfo {
    private final int ping;

    public NetworkPlayerInfo(int ping) { this.ping = ping; }
    public int func_178853_c() { return ping; }
}
