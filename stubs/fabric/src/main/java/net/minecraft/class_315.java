package net.minecraft;

/** Stand-in for Minecraft's game options: hidden HUD and the registered key bindings, in intermediary names (class_315). */
public class class_315 {
    public boolean field_1842;
    public final java.util.List<class_304> keys = new java.util.ArrayList<>();
}
