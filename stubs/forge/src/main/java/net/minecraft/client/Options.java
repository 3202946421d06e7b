package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's options: debug screen (F3), hidden GUI and the registered key mappings. */
public class Options {
    public boolean f_92063_;
    public boolean f_92062_;
    public final List<KeyMapping> keyMappings = new ArrayList<>();
}
