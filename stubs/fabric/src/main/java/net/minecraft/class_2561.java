package net.minecraft;

/** Stand-in for Minecraft's text, in intermediary names (class_2561). */
public interface class_2561 {
    String getString();

    static class_2561 of(String text) { return () -> text; }
}
