package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.core.BlockPos;

/** Stand-in for Minecraft 1.20.1's local player: an id and the block it stands in. */
public class LocalPlayer {
    public final UUID id = UUID.randomUUID();
    public BlockPos pos;

    public LocalPlayer(BlockPos pos) { this.pos = pos; }
    public UUID m_20148_() { return id; }
    public BlockPos m_20183_() { return pos; }
}
