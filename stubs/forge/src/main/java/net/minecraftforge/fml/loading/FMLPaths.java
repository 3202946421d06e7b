package net.minecraftforge.fml.loading;

import java.nio.file.Path;

/** Stand-in for Forge's paths: the game directory is the working directory, configs sit in its config folder. */
public enum FMLPaths {
    GAMEDIR, CONFIGDIR;

    public Path get() {
        Path game = Path.of("").toAbsolutePath();
        return this == GAMEDIR ? game : game.resolve("config");
    }
}
