package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.TransferState;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.21's connect screen: records and prints where it connects; opens no socket. */
public class ConnectScreen extends Screen {
    public final ServerAddress address;
    public final ServerData server;

    private ConnectScreen(ServerAddress address, ServerData server) {
        super(Component.translatable("connect.connecting"));
        this.address = address;
        this.server = server;
    }

    public static void startConnecting(Screen parent, Minecraft mc, ServerAddress address, ServerData server,
            boolean quickPlay, TransferState transfer) {
        mc.setScreen(new ConnectScreen(address, server));
        System.out.println("[connect] " + address + " as \"" + server.name + "\"");
    }
}
