package net.minecraft.client.multiplayer;

/** Stand-in for Minecraft 1.20.1's tab-list entry: only the latency. */
public record PlayerInfo(int m_105330_) { }
