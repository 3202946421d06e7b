package vip.moldavia.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entrypoint.
 */
public class MoldaviaClient implements ClientModInitializer {
    /**
     * Does no setup; MoldaviaConfig reads its file only when its methods are called.
     */
    @Override
    public void onInitializeClient() {
        // Log so it can be confirmed that the client mod is active.
        System.out.println("[MoldaviaClient] enabled");
    }
}
