package net.minecraftforge.fml.relauncher;

/** Stand-in for Forge: the two sides of the game. */
public enum Side {
    CLIENT, SERVER
}
