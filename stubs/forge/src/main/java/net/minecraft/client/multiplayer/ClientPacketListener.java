package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Minecraft 1.20.1's connection to a server: only the tab list. */
public class ClientPacketListener {
    public final Map<UUID, PlayerInfo> players = new HashMap<>();

    public PlayerInfo m_104949_(UUID id) { return players.get(id); }
}
