package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.core.BlockPos;

/** Stand-in for Minecraft 1.20.1's local player: an id and the block it stands in. */
public record LocalPlayer(UUID m_20148_, BlockPos m_20183_) { }
