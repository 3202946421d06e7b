package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

/** Stand-in for FML 1.12.2's client registry: adds a key binding to the game settings. */
public final class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) { Minecraft.func_71410_x().field_71474_y.keys.add(key); }
}
