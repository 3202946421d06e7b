package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.20.1's button: a label, bounds and the action a press runs. */
public class Button implements GuiEventListener {
    public interface OnPress {
        void onPress(Button button);
    }

    private final Builder b;

    private Button(Builder b) { this.b = b; }
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public void onPress() { b.onPress.onPress(this); }
    @Override
    public String toString() { return "\"" + b.message.getString() + "\" at " + b.x + "," + b.y + " " + b.width + "x" + b.height; }
    public static final class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder m_252987_(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public Button m_253136_() { return new Button(this); }
    }
}
