package net.minecraft;

/** Stand-in for Minecraft's window: only its GUI-scaled size (1280x720 at scale 3), in intermediary names (class_1041). */
public class class_1041 {
    public int method_4486() { return 427; }
    public int method_4502() { return 240; }
}
