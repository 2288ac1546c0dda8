package net.minecraft.entity.player;

import net.minecraft.command.CommandResultStats;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.11.2: a player on the server, in the server's world. */
public class EntityPlayerMP implements ICommandSender {
    public final int permissionLevel;
    private final String name;
    private final MinecraftServer server;

    public EntityPlayerMP(String name, MinecraftServer server, int permissionLevel) {
        this.name = name;
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    /**
     * Records nothing, unlike Minecraft, where an entity keeps command result stats.
     */
    @Override
    public void func_174794_a(CommandResultStats.Type type, int amount) {
    }

    @Override
    public World func_130014_f_() {
        return server.func_130014_f_();
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        server.chat(name, component);
    }
}
