package net.minecraft.core;

/** Stand-in for Minecraft 1.21's block position. */
public record BlockPos(int getX, int getY, int getZ) { }
