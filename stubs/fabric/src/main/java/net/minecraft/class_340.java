package net.minecraft;

/** Stand-in for Minecraft's debug HUD (F3), in intermediary names (class_340). */
public class class_340 {
    public boolean shown;

    public boolean method_53536() { return shown; }
}
