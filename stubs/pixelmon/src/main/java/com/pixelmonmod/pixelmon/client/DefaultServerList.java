package com.pixelmonmod.pixelmon.client;

/** Stand-in for Pixelmon's partner server list: while {@code searching} is set, it fetches nothing. */
public class DefaultServerList {
    private static boolean searching;
}
