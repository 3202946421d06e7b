package net.minecraft;

/** Stand-in for Minecraft's player-list entry: only the latency, in intermediary names (class_640). */
public record class_640(int method_2959) { }
