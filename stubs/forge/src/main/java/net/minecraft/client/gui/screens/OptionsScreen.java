/*
 * Both constructor arguments are dropped; the game's screen keeps them.
 */
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.20.1's options screen. */
public class OptionsScreen extends Screen {
    public OptionsScreen(Screen lastScreen, Options options) { super(Component.m_237115_("options.title")); }
}
