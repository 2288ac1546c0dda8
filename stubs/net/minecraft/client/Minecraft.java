package net.minecraft.client;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft 1.11.2: the running client, whose player and server share this process. */
public class Minecraft {
    private static Minecraft instance;
    public final EntityPlayerMP field_71439_g;
    private final MinecraftServer server;

    public Minecraft(EntityPlayerMP player, MinecraftServer server) {
        field_71439_g = player;
        this.server = server;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Runs the task on the client's main thread: here the one thread, at once. */
    public void func_152344_a(Runnable task) {
        task.run();
    }

    public MinecraftServer func_71401_C() {
        return server;
    }
}
