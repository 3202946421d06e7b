package net.minecraftforge.client.event;

import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge's incoming chat event: 1.7.10 reads the field, 1.12.2 the getter; a cancelled line is not shown. */
public class ClientChatReceivedEvent extends Event {
    public final ITextComponent message;

    public ClientChatReceivedEvent(ITextComponent message) { this.message = message; }
    public ITextComponent getMessage() { return message; }
}
