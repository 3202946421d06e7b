package net.minecraft.client.multiplayer;

/** Stand-in for Minecraft 1.20.1's server entry: a name and an address. */
public class ServerData {
    public String name;
    public String ip;

    public ServerData(String name, String ip, boolean lan) {
        this.name = name;
        this.ip = ip;
    }
}
