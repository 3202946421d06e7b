package net.minecraft.client.multiplayer;

/** Stand-in for Minecraft 1.21's server-transfer state, passed as null for a fresh connect. */
public class TransferState { }
