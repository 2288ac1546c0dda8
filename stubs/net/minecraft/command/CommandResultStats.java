package net.minecraft.command;

/** Stand-in for Minecraft 1.11.2: the command statistics a sender records. */
public class CommandResultStats {
    public enum Type {
        AFFECTED_BLOCKS
    }
}
