package net.minecraft.util;

/** Stand-in for Minecraft's session (1.7.10 and 1.12.2): only the user name. */
public class Session {
    private final String name;

    public Session(String name) { this.name = name; }
    public String func_111285_a() { return name; }
}
