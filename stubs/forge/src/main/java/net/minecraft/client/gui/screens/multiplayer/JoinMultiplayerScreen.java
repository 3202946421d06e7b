/*
 * lastScreen is dropped; the game keeps it.
 */
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.20.1's multiplayer screen. */
public class JoinMultiplayerScreen extends Screen {
    public JoinMultiplayerScreen(Screen lastScreen) { super(Component.m_237115_("multiplayer.title")); }
}
