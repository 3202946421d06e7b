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

@Mixin(JoinMultiplayerScreen.class)
public class JoinMultiplayerScreenMixin {

    /**
     * Read only to tell whether init built the list; it stays null after the cancelled init.
     */
    @Shadow
    protected ServerSelectionList serverSelectionList;

    // The multiplayer screen is never shown; opening it sends the player back to the title screen.
    @Inject(method = "init", at = @At("HEAD"), cancellable = true)
    private void moldavia$block(CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();
        // Switching screens here can run removed() on this screen before its list exists.
        mc.setScreen(new TitleScreen());
        // Stops the rest of init, so no widgets or server list are built.
        ci.cancel();
    }

    // init was cancelled before the list was created, so skip the cleanup that would use it.
    @Inject(method = "removed", at = @At("HEAD"), cancellable = true)
    private void moldavia$guard(CallbackInfo ci) {
        if (this.serverSelectionList == null) {
            ci.cancel();
        }
    }
}
