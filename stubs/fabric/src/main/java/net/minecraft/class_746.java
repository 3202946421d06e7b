package net.minecraft;

/** Stand-in for Minecraft's local player: an id and the block it stands in, in intermediary names (class_746). */
public class class_746 {
    public final java.util.UUID id = java.util.UUID.randomUUID();
    public final class_2338 pos;

    public class_746(class_2338 pos) { this.pos = pos; }
    public java.util.UUID method_5667() { return id; }
    public class_2338 method_24515() { return pos; }
}
