/*
 * Three of the game's buttons; singleplayer does nothing here, where the game opens its world
 * list.
 */
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.20.1's title screen with its vanilla buttons. */
public class TitleScreen extends Screen {
    public TitleScreen() { super(Component.m_237115_("narrator.screen.title")); }
    @Override
    protected void init() {
        int x = f_96543_ / 2 - 100;
        int y = f_96544_ / 4 + 48;
        children.add(Button.m_253074_(Component.m_237115_("menu.singleplayer"), b -> { }).m_252987_(x, y, 200, 20).m_253136_());
        children.add(Button.m_253074_(Component.m_237115_("menu.multiplayer"),
                b -> minecraft.m_91152_(new JoinMultiplayerScreen(this))).m_252987_(x, y + 24, 200, 20).m_253136_());
        children.add(Button.m_253074_(Component.m_237115_("menu.quit"), b -> minecraft.m_91395_())
                .m_252987_(x + 102, y + 72, 98, 20).m_253136_());
    }
}
