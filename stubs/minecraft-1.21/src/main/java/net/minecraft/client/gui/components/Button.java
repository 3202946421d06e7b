package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.21's button: a label, bounds and the action a press runs. */
public class Button implements GuiEventListener {
    public interface OnPress {
        void onPress(Button button);
    }

    private final Component message;
    private final OnPress onPress;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    private Button(Builder b) {
        message = b.message;
        onPress = b.onPress;
        x = b.x;
        y = b.y;
        width = b.width;
        height = b.height;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public void onPress() { onPress.onPress(this); }
    public Component getMessage() { return message; }
    @Override
    public String toString() { return "\"" + message.getString() + "\" at " + x + "," + y + " " + width + "x" + height; }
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

        public Builder bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public Button build() { return new Button(this); }
    }
}
