package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.21's options screen. */
public class OptionsScreen extends Screen {
    public OptionsScreen(Screen lastScreen, Options options) { super(Component.translatable("options.title")); }
}
