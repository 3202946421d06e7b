package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.21's screen: a size and the widgets it keeps. */
public class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    public int width;
    public int height;
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    public final void init(Minecraft mc, int width, int height) {
        this.minecraft = mc;
        this.width = width;
        this.height = height;
        children.clear();
        init();
        Minecraft.initialized.accept(this);
    }

    protected void init() { }
    public void tick() { }
    public void removed() { }
    public List<GuiEventListener> children() { return children; }
    public <T extends GuiEventListener> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    public void removeWidget(GuiEventListener widget) { children.remove(widget); }
    protected void clearWidgets() { children.clear(); }
    @Override
    public String toString() { return getClass().getSimpleName() + " \"" + title.getString() + "\""; }
}
