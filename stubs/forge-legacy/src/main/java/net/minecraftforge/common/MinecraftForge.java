package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/** Stand-in for Forge's game event bus holder (1.7.10 and 1.12.2). */
public final class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
