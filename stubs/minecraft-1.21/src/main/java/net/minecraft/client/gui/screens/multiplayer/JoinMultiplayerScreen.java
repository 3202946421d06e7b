package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.21's multiplayer screen: init builds the server list, removed() closes it. */
public class JoinMultiplayerScreen extends Screen {
    protected ServerSelectionList serverSelectionList;

    public JoinMultiplayerScreen(Screen lastScreen) { super(Component.translatable("multiplayer.title")); }
    @Override
    protected void init() { serverSelectionList = addRenderableWidget(new ServerSelectionList()); }
    @Override
    public void removed() { serverSelectionList.removed(); }
}
