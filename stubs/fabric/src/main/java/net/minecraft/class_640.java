package net.minecraft;

/** Stand-in for Minecraft's player-list entry: only the latency, in intermediary names (class_640). */
public class class_640 {
    private final int latency;

    public class_640(int latency) { this.latency = latency; }
    public int method_2959() { return latency; }
}
