package net.minecraft.client.gui;

/** Stand-in for Minecraft 1.7.10's player-list entry: only the ping. */
public class GuiPlayerInfo {
    public int field_78829_b;

    public GuiPlayerInfo(int ping) { field_78829_b = ping; }
}
