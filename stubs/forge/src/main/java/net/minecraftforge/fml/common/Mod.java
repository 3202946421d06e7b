package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.minecraftforge.api.distmarker.Dist;

/** Stand-in for Forge's mod annotation: the loader constructs the class it marks. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    /** The loader registers the marked class's static handlers on the game bus. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid() default "";

        Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
    }
}
