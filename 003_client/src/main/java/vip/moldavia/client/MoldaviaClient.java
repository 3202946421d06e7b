/*
 * Registers mod id moldaviaclient; its constructor only prints one startup log line.
 */
package vip.moldavia.client;

import net.minecraftforge.fml.common.Mod;

@Mod("moldaviaclient")
public final class MoldaviaClient {
    public MoldaviaClient() {
        System.out.println("[MoldaviaClient] enabled (Forge 1.20.1)");
    }
}
