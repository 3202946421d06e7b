/*
 * No cancellable Init.Pre is posted before init here; Forge posts one, and handlers can skip the
 * screen's own init.
 */
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/** Stand-in for Minecraft 1.20.1's screen: a size and the widgets it keeps; init posts Forge's Init.Post. */
public class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    public int f_96543_;
    public int f_96544_;
    public final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    public final void init(Minecraft mc, int width, int height) {
        minecraft = mc;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        init();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }

    protected void init() { }
    @Override
    public String toString() { return getClass().getSimpleName() + " \"" + title.getString() + "\""; }
}
