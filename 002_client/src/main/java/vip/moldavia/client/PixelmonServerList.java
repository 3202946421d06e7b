package vip.moldavia.client;

import java.lang.reflect.Field;

/**
 * Sets Pixelmon's static {@code DefaultServerList.searching} flag to true via reflection so its partner
 * server list is not fetched.
 */
final class PixelmonServerList {
    private PixelmonServerList() {
    }

    static void blockPartnerFetch() {
        try {
            Class<?> c = Class.forName("com.pixelmonmod.pixelmon.client.DefaultServerList");
            Field f = c.getDeclaredField("searching");
            f.setAccessible(true);
            // The null receiver works only because the field is static.
            f.setBoolean(null, true);
            System.out.println("[MoldaviaClient] Pixelmon partner server list blocked");
        } catch (ClassNotFoundException e) {
            // Pixelmon not installed — nothing to block
        } catch (Throwable t) {
            // Any other failure, such as a renamed field or a wrong type, is only logged, so
            // client startup continues.
            System.out.println("[MoldaviaClient] Pixelmon server list: " + t);
        }
    }
}
