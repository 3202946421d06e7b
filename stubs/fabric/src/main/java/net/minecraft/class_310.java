package net.minecraft;

/**
 * Stand-in for the Minecraft client in intermediary names (class_310), not the game: player,
 * world, options, font, connection and window; a disconnect leaves the world.
 */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    /** The loaded world; null while no world is loaded. */
    public Object field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_340 debugHud = new class_340();
    public class_634 connection;

    public static class_310 method_1551() { return INSTANCE; }
    public class_340 method_53526() { return debugHud; }
    public class_634 method_1562() { return connection; }
    public class_1041 method_22683() { return new class_1041(); }
    public void method_18096() {
        System.out.println("[game] disconnect");
        field_1687 = null;
    }
}
