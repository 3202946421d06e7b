package vip.moldavia.client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.multiplayer.ServerSelectionList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Block the vanilla Join Multiplayer screen.
 *
 * Strategy: cancel init() at HEAD so the vanilla widgets are never added,
 * and immediately set the screen back to a fresh TitleScreen.
 */
@Mixin(JoinMultiplayerScreen.class)
public class JoinMultiplayerScreenMixin {

    /**
     * Shadowed only to tell whether init ran far enough to create the list.
     */
    @Shadow protected ServerSelectionList serverSelectionList;

    @Inject(method = "init", at = @At("HEAD"), cancellable = true)
    private void moldavia$block(CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();
        // A new TitleScreen is built each time; no earlier screen is restored.
        mc.setScreen(new TitleScreen());
        ci.cancel();
    }

    /**
     * removed() may still run after init was cancelled, when the server list
     * was never created; skip it in that case.
     */
    @Inject(method = "removed", at = @At("HEAD"), cancellable = true)
    private void moldavia$guard(CallbackInfo ci) {
        // This is null only if init never got past HEAD. Once init has built the list, removed()
        // runs as usual.
        if (serverSelectionList == null) {
            ci.cancel();
        }
    }
}
