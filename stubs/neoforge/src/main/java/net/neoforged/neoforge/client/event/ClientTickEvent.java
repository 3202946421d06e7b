package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's client tick events; Post follows each game tick. */
public abstract class ClientTickEvent extends Event {
    public static class Post extends ClientTickEvent { }
}
