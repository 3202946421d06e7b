package cpw.mods.fml.common.event;

/** Stand-in for FML 1.7.10's init event, sent to each mod's event handler. */
public class FMLInitializationEvent { }
