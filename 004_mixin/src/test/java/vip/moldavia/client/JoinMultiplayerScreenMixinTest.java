package vip.moldavia.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import org.junit.jupiter.api.Test;
import standin.mixin.MixinStart;

class JoinMultiplayerScreenMixinTest {
    /** Runs in the mixin stand-in's loader, as the game does; throws when the multiplayer screen stays. */
    public static final class Game {
        public static void main(String[] args) {
            Minecraft mc = Minecraft.getInstance();
            mc.setScreen(new TitleScreen());
            // without the guard, the cancelled init's removed() would throw on the missing server list
            mc.setScreen(new JoinMultiplayerScreen(mc.screen));
            if (!(mc.screen instanceof TitleScreen) || mc.screen.children().size() != 4) {
                throw new AssertionError("left open: " + mc.screen);
            }
        }
    }

    @Test
    void openingMultiplayerSendsThePlayerBackToTheTitleScreen() throws Throwable {
        MixinStart.main(new String[] {"moldaviaclient.mixins.json", Game.class.getName()});
    }
}
