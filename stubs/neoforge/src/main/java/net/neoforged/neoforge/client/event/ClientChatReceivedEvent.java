package net.neoforged.neoforge.client.event;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/** Stand-in for NeoForge's incoming chat event; a cancelled line is not shown. */
public class ClientChatReceivedEvent extends Event implements ICancellableEvent {
    private final Component message;

    public ClientChatReceivedEvent(Component message) { this.message = message; }
    public Component getMessage() { return message; }

    /** A line from the server itself rather than from a player. */
    public static class System extends ClientChatReceivedEvent {
        public System(Component message, boolean overlay) { super(message); }
    }
}
