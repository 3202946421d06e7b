/*
 * The parent screen, which the game goes back to on cancel, and the quickPlay flag are ignored
 * here.
 */
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.20.1's connect screen: records and prints where it connects; opens no socket. */
public class ConnectScreen extends Screen {
    public final ServerAddress address;
    public final ServerData server;

    private ConnectScreen(ServerAddress address, ServerData server) {
        super(Component.m_237115_("connect.connecting"));
        this.address = address;
        this.server = server;
    }

    public static void m_278792_(Screen parent, Minecraft mc, ServerAddress address, ServerData server, boolean quickPlay) {
        mc.m_91152_(new ConnectScreen(address, server));
        System.out.println("[connect] " + address + " as \"" + server.name + "\"");
    }
}
