package net.minecraft.client.gui.screens;

/** Stand-in for Minecraft 1.20.1's overlay, such as the loading overlay shown while resources load. */
public class Overlay { }
