package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for FML 1.12.2's handler annotation. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent { }
