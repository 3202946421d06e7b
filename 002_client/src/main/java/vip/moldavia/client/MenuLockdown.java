package vip.moldavia.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;

/**
 * Auto-connects once from the first title screen, keeps the multiplayer screen closed afterwards and
 * replaces the title screen's buttons with Play, Options and Quit.
 */
@EventBusSubscriber(modid = "moldaviaclient", value = Dist.CLIENT)
public final class MenuLockdown {
    /** One-shot guard — the title screen can be opened any number of times, but we only auto-connect once. */
    private static boolean autoConnected = false;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        if (autoConnected) {
            return;
        }
        Minecraft mc = Minecraft.getInstance();
        if (mc.getOverlay() != null) {
            return; // splash overlay still up — don't touch the menu yet
        }
        if (mc.screen instanceof TitleScreen title) {
            // The flag is set before play runs, so even if play throws or reopens the title
            // screen, auto-connect never fires a second time.
            autoConnected = true;
            MoldaviaConnect.play(title);
        }
        // other screens are left alone; a later title screen still gets auto-connected if it hasn't fired yet
    }

    @SubscribeEvent
    public static void onOpening(ScreenEvent.Opening event) {
        // The multiplayer screen still opens normally until the auto-connect has fired.
        if (autoConnected && event.getNewScreen() instanceof JoinMultiplayerScreen) {
            event.setNewScreen(new TitleScreen()); // multiplayer screen is replaced by the title screen
        }
    }

    /**
     * LOWEST priority runs this after other Post handlers, so buttons those handlers added are
     * removed too.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (!(event.getScreen() instanceof TitleScreen title)) {
            return;
        }

        // strip every default button
        for (GuiEventListener listener : List.copyOf(event.getListenersList())) {
            // Loop over a copy, because removing from the live list during iteration would throw
            // ConcurrentModificationException.
            event.removeListener(listener);
        }

        Minecraft mc = Minecraft.getInstance();
        int cx = title.width / 2;
        // Example: height 240 gives y = 60 + 48 = 108. The 20 px buttons then sit at 108, 132 and
        // 156 with 4 px gaps, each 200 px wide and centred on cx.
        int y = title.height / 4 + 48;
        // Play goes through the same flow the auto-connect uses
        event.addListener(Button.builder(MoldaviaTexts.playLabel(), b -> MoldaviaConnect.play(title))
                .bounds(cx - 100, y, 200, 20)
                .build());
        // vanilla options screen
        event.addListener(Button.builder(
                        Component.translatable("menu.options"),
                        b -> mc.setScreen(new OptionsScreen(title, mc.options)))
                .bounds(cx - 100, y + 24, 200, 20)
                .build());
        event.addListener(Button.builder(Component.translatable("menu.quit"), b -> mc.stop())
                .bounds(cx - 100, y + 48, 200, 20)
                .build());
    }
}
