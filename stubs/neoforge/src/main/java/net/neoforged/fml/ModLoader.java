package net.neoforged.fml;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import standin.ModScan;

/**
 * Stand-in for NeoForge's mod loading: patches the game to post NeoForge's events, then finds every
 * mod with META-INF/neoforge.mods.toml, constructs its {@code @Mod} classes (with the mod bus where
 * the constructor takes it), registers its {@code @EventBusSubscriber} classes on the game bus and
 * posts the key-mapping registration on the mod bus. Loads once per run.
 */
public final class ModLoader {
    private static IEventBus modBus;

    private ModLoader() { }
    public static synchronized IEventBus load() throws ReflectiveOperationException {
        if (modBus != null) { return modBus; }
        IEventBus game = NeoForge.EVENT_BUS;
        Minecraft.opening = next -> game.post(new ScreenEvent.Opening(Minecraft.getInstance().screen, next)).getNewScreen();
        Minecraft.initialized = s -> game.post(new ScreenEvent.Init.Post(s));
        Minecraft.ticked = () -> game.post(new ClientTickEvent.Post());
        Minecraft.rendered = g -> game.post(new RenderGuiEvent.Post(g));
        modBus = BusBuilder.builder().build();
        for (Class<?> c : ModScan.classes("META-INF/neoforge.mods.toml")) {
            if (c.isAnnotationPresent(Mod.class)) {
                try {
                    c.getConstructor(IEventBus.class).newInstance(modBus);
                } catch (NoSuchMethodException noBus) {
                    c.getConstructor().newInstance();
                }
            }
            if (c.isAnnotationPresent(EventBusSubscriber.class)) { game.register(c); }
        }
        modBus.post(new RegisterKeyMappingsEvent());
        return modBus;
    }
}
