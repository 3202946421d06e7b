package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's settings (1.7.10 and 1.12.2): the debug screen flag and the registered key bindings. */
public class GameSettings {
    public boolean field_74330_P;
    public final List<KeyBinding> keys = new ArrayList<>();
}
