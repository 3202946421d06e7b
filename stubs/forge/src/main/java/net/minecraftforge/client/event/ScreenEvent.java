package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's screen events: a screen opening, and a screen's init done. */
public class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) { this.screen = screen; }
    public Screen getScreen() { return screen; }

    /** A screen is about to open; a handler may put another in its place. */
    public static class Opening extends ScreenEvent {
        private Screen newScreen;

        public Opening(Screen current, Screen newScreen) {
            super(current);
            this.newScreen = newScreen;
        }

        public Screen getNewScreen() { return newScreen; }
        public void setNewScreen(Screen screen) { newScreen = screen; }
    }

    public static class Init extends ScreenEvent {
        protected Init(Screen screen) { super(screen); }

        /** The screen's own init has run; handlers change its widgets. */
        public static class Post extends Init {
            public Post(Screen screen) { super(screen); }
            public List<GuiEventListener> getListenersList() { return getScreen().children; }
            public void addListener(GuiEventListener listener) { getScreen().children.add(listener); }
            public void removeListener(GuiEventListener listener) { getScreen().children.remove(listener); }
        }
    }
}
