package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.core.BlockPos;

/** Stand-in for Minecraft 1.21's local player: an id and the block it stands in. */
public class LocalPlayer {
    private final UUID id;
    private final BlockPos pos;

    public LocalPlayer(UUID id, BlockPos pos) {
        this.id = id;
        this.pos = pos;
    }

    public UUID getUUID() { return id; }
    public BlockPos blockPosition() { return pos; }
}
