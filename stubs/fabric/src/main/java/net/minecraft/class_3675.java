package net.minecraft;

/** Stand-in for Minecraft's input utilities, in intermediary names (class_3675): the kinds of key. */
public final class class_3675 {
    public enum class_307 { field_1668 }
}
