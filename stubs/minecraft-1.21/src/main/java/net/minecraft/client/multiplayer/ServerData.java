package net.minecraft.client.multiplayer;

/** Stand-in for Minecraft 1.21's server entry: a name and an address. */
public class ServerData {
    public enum Type { LAN, REALM, OTHER }

    public String name;
    public String ip;

    public ServerData(String name, String ip, Type type) {
        this.name = name;
        this.ip = ip;
    }
}
