package net.fabricmc.fabric.api.client.message.v1;

import java.time.Instant;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2561;

/** Stand-in for Fabric API's incoming message events: a message is shown only if every listener allows it. */
public final class ClientReceiveMessageEvents {
    public static final Event<AllowGame> ALLOW_GAME = new Event<>(all -> (message, overlay) ->
            all.stream().allMatch(l -> l.allowReceiveGameMessage(message, overlay)));
    public static final Event<AllowChat> ALLOW_CHAT = new Event<>(all -> (message, signed, sender, params, at) ->
            all.stream().allMatch(l -> l.allowReceiveChatMessage(message, signed, sender, params, at)));

    public interface AllowGame {
        boolean allowReceiveGameMessage(class_2561 message, boolean overlay);
    }

    /** A player's chat line; the signature, sender and message-type parameters are not modelled. */
    public interface AllowChat {
        boolean allowReceiveChatMessage(class_2561 message, Object signed, Object sender, Object params, Instant at);
    }
}
