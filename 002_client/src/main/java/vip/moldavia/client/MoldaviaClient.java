package vip.moldavia.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

/**
 * Client-only mod entry point: logs that it is enabled and blocks Pixelmon's partner server list.
 */
@Mod(value = "moldaviaclient", dist = Dist.CLIENT)
public final class MoldaviaClient {
    /**
     * Runs at mod construction, so the flag is set before any title screen opens.
     */
    public MoldaviaClient() {
        System.out.println("[MoldaviaClient] enabled (NeoForge)");
        PixelmonServerList.blockPartnerFetch();
    }
}
