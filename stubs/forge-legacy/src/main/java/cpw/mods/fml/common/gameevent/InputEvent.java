package cpw.mods.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for FML 1.7.10's input events; KeyInputEvent follows a key press. */
public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent { }
}
