package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.21's title screen with its vanilla buttons. */
public class TitleScreen extends Screen {
    public TitleScreen() { super(Component.translatable("narrator.screen.title")); }
    @Override
    protected void init() {
        int y = height / 4 + 48;
        addRenderableWidget(Button.builder(Component.translatable("menu.singleplayer"), b -> { })
                .bounds(width / 2 - 100, y, 200, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("menu.multiplayer"),
                b -> minecraft.setScreen(new JoinMultiplayerScreen(this))).bounds(width / 2 - 100, y + 24, 200, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("menu.options"),
                b -> minecraft.setScreen(new OptionsScreen(this, minecraft.options))).bounds(width / 2 - 100, y + 72, 98, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("menu.quit"), b -> minecraft.stop())
                .bounds(width / 2 + 2, y + 72, 98, 20).build());
    }

    @Override
    public void tick() { }
}
