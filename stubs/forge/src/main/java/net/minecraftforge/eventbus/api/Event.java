package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's event base: a cancelled event reaches no later handler. */
public class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
