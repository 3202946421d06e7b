package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.21's button (its own builder): a label, bounds and the action a press runs. */
public class Button implements GuiEventListener {
    public interface OnPress {
        void onPress(Button button);
    }

    private final Component message;
    private final OnPress onPress;
    private int[] bounds = {0, 0, 150, 20};

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }

    public Button bounds(int x, int y, int width, int height) {
        bounds = new int[] {x, y, width, height};
        return this;
    }

    public Button build() { return this; }
    public void onPress() { onPress.onPress(this); }

    @Override
    public String toString() {
        return "\"" + message.getString() + "\" at " + bounds[0] + "," + bounds[1] + " " + bounds[2] + "x" + bounds[3];
    }
}
