/*
 * Checks the exit mixin. method_18096 must end the process with status 0 when field_1687 holds an
 * object, and must return normally while field_1687 is null.
 */
package vip.moldavia.exit;

import java.security.Permission;

import net.minecraft.class_310;
import org.junit.jupiter.api.Test;
import standin.mixin.MixinStart;

class MinecraftDisconnectMixinTest {
    /** Runs in the mixin stand-in's loader; a quit shows as the SecurityException that carries its status. */
    public static final class Game {
        @SuppressWarnings("removal")
        public static void main(String[] args) {
            // Every permission is allowed, but System.exit throws a SecurityException carrying its
            // status, so the JVM stays up for the check.
            System.setSecurityManager(new SecurityManager() {
                @Override public void checkPermission(Permission perm) { }
                @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            });
            class_310 client = class_310.method_1551();
            try {
                client.method_18096();
                client.field_1687 = new Object();
                client.method_18096();
                throw new AssertionError("a disconnect in a world did not quit");
            } catch (SecurityException quit) {
                // A non-null field_1687 at this point proves the exit came from the second call,
                // and its status must be 0.
                if (!quit.getMessage().equals("exit 0") || client.field_1687 == null) {
                    throw new AssertionError("quit " + quit.getMessage() + " on the disconnect without a world");
                }
            } finally {
                // Removing the manager in finally lets later code exit normally.
                System.setSecurityManager(null);
            }
        }
    }

    @Test
    void aDisconnectInAWorldQuitsTheGame() throws Throwable {
        MixinStart.main(new String[] {"moldaviaexit.mixins.json", Game.class.getName()});
    }
}
