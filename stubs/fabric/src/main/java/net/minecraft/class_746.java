package net.minecraft;

/** Stand-in for Minecraft's local player: an id and the block it stands in, in intermediary names (class_746). */
public record class_746(java.util.UUID method_5667, class_2338 method_24515) { }
