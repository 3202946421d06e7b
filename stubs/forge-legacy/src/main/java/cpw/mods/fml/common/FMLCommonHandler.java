package cpw.mods.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/** Stand-in for FML 1.7.10's handler: its bus, apart from Forge's, carries the key input events. */
public final class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();

    public static FMLCommonHandler instance() { return INSTANCE; }
    public EventBus bus() { return bus; }
}
