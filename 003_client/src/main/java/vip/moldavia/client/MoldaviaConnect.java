package vip.moldavia.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

/**
 * Авто-подключение: создаём {@link ServerData} в памяти и сразу открываем
 * экран подключения {@link ConnectScreen}, минуя список серверов.
 */
public final class MoldaviaConnect {

    /**
     * Запускает коннект. Адрес (mint или фоллбэк) определяется синхронно в
     * {@link MoldaviaConfig#resolveConnectAddress()}.
     */
    public static void play(Screen parent) {
        Minecraft mc = Minecraft.m_91087_();
        // The address is resolved before it is parsed, and this may block on HTTP.
        String hostPort = MoldaviaConfig.resolveConnectAddress();
        var addr = ServerAddress.m_171864_(hostPort);
        // The config file is read a second time here for the name.
        ServerData data = new ServerData(MoldaviaConfig.serverName(), hostPort, false);
        ConnectScreen.m_278792_(parent, mc, addr, data, false);
    }
}
