package vip.moldavia.exit.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intermediary names with remap disabled match only an intermediary-named runtime.
 */
@Mixin(targets = "net.minecraft.class_310", remap = false)
public class MinecraftDisconnectMixin {

    // Quits the process when a disconnect starts while a world is still loaded.
    @Inject(method = "method_18096", at = @At("HEAD"), remap = false, require = 0)
    private void moldavia$exitOnDisconnect(CallbackInfo ci) {
        if (moldavia$inWorld()) System.exit(0);
    }

    // Reads the client's world field reflectively; any lookup failure counts as "not in a world".
    private boolean moldavia$inWorld() {
        try {
            // After mixing, getClass() is the target class; getDeclaredField ignores inherited
            // fields.
            java.lang.reflect.Field world = getClass().getDeclaredField("field_1687");
            world.setAccessible(true);
            return world.get(this) != null;
        } catch (Throwable t) {
            return false;
        }
    }
}
