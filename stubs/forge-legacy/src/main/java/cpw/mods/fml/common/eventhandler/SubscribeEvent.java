package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for FML 1.7.10's handler annotation. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent { }
