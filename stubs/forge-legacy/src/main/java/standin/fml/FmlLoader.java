package standin.fml;

import java.lang.reflect.Method;

import standin.ModScan;

/**
 * Stand-in for FML's mod loading in 1.7.10 and 1.12.2: finds every mod with mcmod.info, constructs
 * its {@code @Mod} classes and calls their {@code @Mod.EventHandler} methods with the init event.
 */
public final class FmlLoader {
    private FmlLoader() { }
    public static void load() throws ReflectiveOperationException {
        for (Class<?> c : ModScan.classes("mcmod.info")) {
            if (c.isAnnotationPresent(cpw.mods.fml.common.Mod.class) || c.isAnnotationPresent(net.minecraftforge.fml.common.Mod.class)) {
                Object mod = c.getConstructor().newInstance();
                for (Method m : c.getMethods()) {
                    if (m.isAnnotationPresent(cpw.mods.fml.common.Mod.EventHandler.class)
                            || m.isAnnotationPresent(net.minecraftforge.fml.common.Mod.EventHandler.class)) {
                        m.invoke(mod, m.getParameterTypes()[0].getConstructor().newInstance());
                    }
                }
            }
        }
    }
}
