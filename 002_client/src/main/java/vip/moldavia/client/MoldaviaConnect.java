package vip.moldavia.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

/** Connects straight from a screen: an in-memory {@link ServerData} and the connect screen, no server list. */
public final class MoldaviaConnect {

    /** The address (mint or fallback) is resolved synchronously by {@link MoldaviaConfig#resolveConnectAddress()}. */
    public static void play(Screen parent) {
        Minecraft mc = Minecraft.getInstance();
        String hostPort = MoldaviaConfig.resolveConnectAddress();
        ServerAddress addr = ServerAddress.parseString(hostPort);
        ServerData data = new ServerData(MoldaviaConfig.serverName(), hostPort, ServerData.Type.OTHER);
        ConnectScreen.startConnecting(parent, mc, addr, data, false, null);
    }
}
