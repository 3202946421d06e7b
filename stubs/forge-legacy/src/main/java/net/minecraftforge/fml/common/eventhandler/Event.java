package net.minecraftforge.fml.common.eventhandler;

/** Stand-in for FML's event base (1.12.2's place, standing for 1.7.10's too): a cancelled event reaches no later handler. */
public class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
