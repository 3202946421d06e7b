package net.minecraftforge.fml.common.event;

/** Stand-in for FML 1.12.2's init event, sent to each mod's event handler. */
public class FMLInitializationEvent { }
