package net.minecraft.command;

/** Stand-in for Minecraft 1.11.2: a command typed with the wrong arguments. */
public class WrongUsageException extends CommandException {
    public WrongUsageException(String message) {
        super(message);
    }
}
