package vip.moldavia.client;

import net.minecraft.network.chat.Component;

/** Title-screen texts. */
public final class MoldaviaTexts {

    /** The name is reread from the config on every call. */
    public static Component playLabel() {
        return Component.literal("Играть на " + MoldaviaConfig.serverName());
    }
}
