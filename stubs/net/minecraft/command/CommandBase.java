package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

/** Stand-in for Minecraft 1.11.2: a command, found by the host under its name. */
public abstract class CommandBase {
    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
            throws CommandException;

    /** The permission level a player needs; the console is never refused. */
    public abstract int func_82362_a();

    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
        return new ArrayList<>();
    }

    /** The position in args[index..index+2], whole numbers only. */
    public static BlockPos func_175757_a(ICommandSender sender, String[] args, int index, boolean centerBlock)
            throws CommandException {
        int[] c = new int[3];
        for (int i = 0; i < 3; i++)
            try {
                c[i] = Integer.parseInt(args[index + i]);
            } catch (NumberFormatException e) {
                throw new CommandException("'" + args[index + i] + "' is not a valid number");
            }
        return new BlockPos(c[0], c[1], c[2]);
    }

    /** The x, y or z of pos for the last argument, the 1st, 2nd or 3rd from index; "~" with no pos. */
    public static List<String> func_175771_a(String[] args, int index, BlockPos pos) {
        int i = args.length - 1 - index;
        if (i < 0 || i > 2) return new ArrayList<>();
        String offered = pos == null ? "~"
                : String.valueOf(i == 0 ? pos.func_177958_n() : i == 1 ? pos.func_177956_o() : pos.func_177952_p());
        return new ArrayList<>(Collections.singletonList(offered));
    }
}
