package net.minecraft.command;

/** Stand-in for Minecraft 1.11.2: a command's failure; the host shows its message to the sender. */
public class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }
}
