package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.components.events.GuiEventListener;

/** Stand-in for Minecraft 1.21's server list widget. */
public class ServerSelectionList implements GuiEventListener {
    public void removed() { System.out.println("[game] server list closed"); }
}
