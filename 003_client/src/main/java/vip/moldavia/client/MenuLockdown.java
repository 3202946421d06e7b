package vip.moldavia.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Подменяет главное меню целиком: в {@link TitleScreen} остаются три кнопки
 * («Играть на ...», настройки, выход), при первом показе заставки выполняется
 * авто-подключение к серверу, а после него экран мультиплеера заменяется заставкой.
 */
@Mod.EventBusSubscriber(modid = "moldaviaclient", value = Dist.CLIENT)
public final class MenuLockdown {

    /**
     * Set once and never cleared, so the auto-connect runs at most once per game run, and the
     * multiplayer redirect stays active from then on.
     */
    private static boolean autoConnected = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Handling only the END phase keeps this to one check per tick rather than two.
        if (autoConnected || event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        // ждём, пока не исчезнет оверлей загрузки
        if (mc.m_91265_() != null) {
            return;
        }
        if (!(mc.f_91080_ instanceof TitleScreen title)) {
            return;
        }
        // The flag is raised before connecting, so an exception thrown by play is not retried on
        // every later tick.
        autoConnected = true;
        MoldaviaConnect.play(title);
    }

    /**
     * После авто-подключения любое открытие {@link JoinMultiplayerScreen}
     * заменяется заставкой.
     */
    @SubscribeEvent
    public static void onOpening(ScreenEvent.Opening event) {
        // Until the first auto-connect, the multiplayer screen opens normally.
        if (!autoConnected) {
            return;
        }
        if (event.getNewScreen() instanceof JoinMultiplayerScreen) {
            // The new title screen goes through Init.Post again and is stripped back to the three
            // buttons.
            event.setNewScreen(new TitleScreen());
        }
    }

    /**
     * В самом конце инициализации {@link TitleScreen} убираем ВСЕ ванильные
     * элементы и вешаем ровно три кнопки: Играть, Настройки и Выйти.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (!(event.getScreen() instanceof TitleScreen title)) {
            return;
        }
        // The list is copied because removeListener changes it, and removing from a list while
        // iterating it directly is not valid.
        for (GuiEventListener listener : List.copyOf(event.getListenersList())) {
            event.removeListener(listener);
        }
        Minecraft mc = Minecraft.m_91087_();
        int cx = title.f_96543_ / 2;
        // Buttons are 20 high and placed 24 apart, which leaves a 4 pixel gap. Subtracting 100
        // from cx centres the 200-wide buttons.
        int y = title.f_96544_ / 4 + 48;
        // The click resolves the address synchronously, so the menu can freeze for the length of
        // the HTTP timeouts.
        event.addListener(Button.m_253074_(
                MoldaviaTexts.playLabel(),
                b -> MoldaviaConnect.play(title)
        ).m_252987_(cx - 100, y, 200, 20).m_253136_());
        event.addListener(Button.m_253074_(
                Component.m_237115_("menu.options"),
                b -> mc.m_91152_(new OptionsScreen(title, mc.f_91066_))
        ).m_252987_(cx - 100, y + 24, 200, 20).m_253136_());
        event.addListener(Button.m_253074_(
                Component.m_237115_("menu.quit"),
                b -> mc.m_91395_()
        ).m_252987_(cx - 100, y + 48, 200, 20).m_253136_());
    }
}
