package net.minecraft;

/** Stand-in for Minecraft's connection to a server: only the player list, in intermediary names (class_634). */
public class class_634 {
    public final java.util.Map<java.util.UUID, class_640> players = new java.util.HashMap<>();

    public class_640 method_2871(java.util.UUID id) { return players.get(id); }
}
