package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's key registration, posted on the mod bus: adds a mapping to the game's options. */
public class RegisterKeyMappingsEvent extends Event {
    public void register(KeyMapping key) { Minecraft.getInstance().options.keyMappings.add(key); }
}
