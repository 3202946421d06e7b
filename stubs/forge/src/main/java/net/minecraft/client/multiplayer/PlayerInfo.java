package net.minecraft.client.multiplayer;

/** Stand-in for Minecraft 1.20.1's tab-list entry: only the latency. */
public class PlayerInfo {
    private final int latency;

    public PlayerInfo(int latency) { this.latency = latency; }
    public int m_105330_() { return latency; }
}
