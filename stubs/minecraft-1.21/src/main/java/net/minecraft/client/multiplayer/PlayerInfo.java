package net.minecraft.client.multiplayer;

/** Stand-in for Minecraft 1.21's tab-list entry: only the latency. */
public record PlayerInfo(int getLatency) { }
