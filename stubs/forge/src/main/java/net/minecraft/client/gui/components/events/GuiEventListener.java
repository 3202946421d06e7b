package net.minecraft.client.gui.components.events;

/** Stand-in for Minecraft 1.20.1's screen element type. */
public interface GuiEventListener { }
