package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for FML 1.12.2's input events; KeyInputEvent follows a key press. */
public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent { }
}
