package vip.moldavia.client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vip.moldavia.client.MoldaviaConnect;
import vip.moldavia.client.MoldaviaTexts;

/**
 * The title-screen half of the menu lockdown for Fabric: auto-connects once from the first title
 * screen that ticks with no loading overlay, and keeps only Play, Options and Quit.
 */
@Mixin(TitleScreen.class)
public abstract class TitleScreenMixin extends Screen {
    /** Set once and never cleared, so the auto-connect runs at most once per game run. */
    @Unique
    private static boolean moldavia$autoConnected;

    protected TitleScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void moldavia$autoConnect(CallbackInfo ci) {
        if (moldavia$autoConnected || Minecraft.getInstance().getOverlay() != null) {
            return;
        }
        moldavia$autoConnected = true;
        MoldaviaConnect.play(this);
    }

    // At the end of init every vanilla widget goes, and the three buttons take their place.
    @Inject(method = "init", at = @At("TAIL"))
    private void moldavia$threeButtons(CallbackInfo ci) {
        clearWidgets();
        Minecraft mc = Minecraft.getInstance();
        int cx = width / 2;
        int y = height / 4 + 48;
        addRenderableWidget(Button.builder(MoldaviaTexts.playLabel(), b -> MoldaviaConnect.play(this))
                .bounds(cx - 100, y, 200, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("menu.options"),
                        b -> mc.setScreen(new OptionsScreen(this, mc.options)))
                .bounds(cx - 100, y + 24, 200, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("menu.quit"), b -> mc.stop())
                .bounds(cx - 100, y + 48, 200, 20).build());
    }
}
