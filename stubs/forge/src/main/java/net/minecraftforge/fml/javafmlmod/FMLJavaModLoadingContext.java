package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import standin.ModScan;

/**
 * Stand-in for Forge's mod loading: finds every mod with META-INF/mods.toml, constructs its
 * {@code @Mod} classes, registers its {@code @Mod.EventBusSubscriber} classes on the game bus and
 * posts the key-mapping registration on the mod bus. Loads once per run.
 */
public final class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();
    private static boolean loaded;
    private final IEventBus modBus = new IEventBus.Bus();

    public static FMLJavaModLoadingContext get() { return CONTEXT; }
    public IEventBus getModEventBus() { return modBus; }
    public static synchronized void load() throws ReflectiveOperationException {
        if (loaded) { return; }
        loaded = true;
        for (Class<?> c : ModScan.classes("META-INF/mods.toml")) {
            if (c.isAnnotationPresent(Mod.class)) { c.getConstructor().newInstance(); }
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) { MinecraftForge.EVENT_BUS.register(c); }
        }
        CONTEXT.modBus.post(new RegisterKeyMappingsEvent());
    }
}
