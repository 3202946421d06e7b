package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

/** Stand-in for Forge's game event bus holder. */
public final class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus.Bus();

    private MinecraftForge() { }
}
