package net.minecraft.client.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.gui.GuiPlayerInfo;

/** Stand-in for Minecraft's connection: the player list by name (1.7.10's private map) and by id (1.12.2). */
public class NetHandlerPlayClient {
    private final Map<String, GuiPlayerInfo> field_147310_i = new HashMap<>();
    private final Map<UUID, NetworkPlayerInfo> byId = new HashMap<>();

    public void addPlayer(String name, UUID id, int ping) {
        field_147310_i.put(name, new GuiPlayerInfo(ping));
        byId.put(id, new NetworkPlayerInfo(ping));
    }

    public NetworkPlayerInfo func_175102_a(UUID id) { return byId.get(id); }
}
