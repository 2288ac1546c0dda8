package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandResultStats;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.11.2: the server, in a folder, with one world and the commands registered
 * at its start. As a sender it is the console. Chat lines, to a player or to the console, are
 * printed and kept.
 */
public class MinecraftServer implements ICommandSender {
    public final Map<String, CommandBase> commands = new HashMap<>();
    public final List<String> chatLog = new ArrayList<>();
    private final File folder;
    private final String worldName;
    private final World world;

    public MinecraftServer(File folder, String worldName, World world) {
        this.folder = folder;
        this.worldName = worldName;
        this.world = world;
    }

    public File func_71209_f(String name) {
        return new File(folder, name);
    }

    public String func_71221_J() {
        return worldName;
    }

    @Override
    public void func_174794_a(CommandResultStats.Type type, int amount) {
    }

    @Override
    public World func_130014_f_() {
        return world;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        chat("Server", component);
    }

    public void chat(String name, ITextComponent component) {
        chatLog.add("[" + name + "] " + component);
        System.out.println(chatLog.get(chatLog.size() - 1));
    }
}
