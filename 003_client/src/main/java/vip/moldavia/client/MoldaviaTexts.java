/*
 * Builds the play-button label, rereading moldavia.json on every call through
 * MoldaviaConfig.serverName().
 */
package vip.moldavia.client;

import net.minecraft.network.chat.Component;

/** Тексты заставки. */
public final class MoldaviaTexts {

    public static Component playLabel() {
        return Component.m_237113_("Играть на " + MoldaviaConfig.serverName());
    }
}
