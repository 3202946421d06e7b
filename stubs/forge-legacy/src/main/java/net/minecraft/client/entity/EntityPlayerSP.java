package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.client.network.NetHandlerPlayClient;

/** Stand-in for Minecraft's local player (1.7.10 and 1.12.2): position, id and connection. */
public class EntityPlayerSP {
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public final UUID id = UUID.randomUUID();
    public final NetHandlerPlayClient field_71174_a = new NetHandlerPlayClient();

    public UUID func_110124_au() { return id; }
}
