package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.ELNOMEX.NBTBlocksParser.structureBlueprint;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

/**
 * Example host, standing in for Forge and the game: builds a world, a server, one player and the
 * client, loads the mod as Forge does on the client side, and runs typed lines.
 */
public class Host {
    public final World world = new World();
    public final MinecraftServer server;
    public final EntityPlayerMP player;
    public final Minecraft client;
    private final structureBlueprint mod = new structureBlueprint();

    public Host(File folder, int playerLevel) throws ReflectiveOperationException {
        Configurator.setRootLevel(Level.INFO);
        server = new MinecraftServer(folder, "world", world);
        player = new EntityPlayerMP("Player", server, playerLevel);
        client = new Minecraft(player, server);
        // Every @SidedProxy field gets a new instance of its clientSide class. Forge does this
        // only on a client; a dedicated server uses serverSide.
        for (Field field : structureBlueprint.class.getFields())
            if (field.isAnnotationPresent(SidedProxy.class))
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        fire(new FMLPreInitializationEvent());
        fire(new FMLServerStartingEvent(server));
    }

    private void fire(Object event) throws ReflectiveOperationException {
        for (Method method : structureBlueprint.class.getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                method.invoke(mod, event);
    }

    /** Runs one line: "setblock X Y Z NAME [META]", "player /NAME ARGS…" or "server /NAME ARGS…". */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].equals("setblock") && (words.length == 5 || words.length == 6)) {
                Block block = Blocks.getBlock(words[4]);
                int meta = words.length == 6 ? Integer.parseInt(words[5]) : 0;
                if (block == null || meta < 0 || meta > 15) System.out.println("Unknown block: " + words[4] + " " + meta);
                else world.setBlockState(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                        Integer.parseInt(words[3])), block.getState(meta));
            } else if (words.length > 1 && words[1].startsWith("/") && (words[0].equals("player") || words[0].equals("server"))) {
                ICommandSender sender = words[0].equals("player") ? player : server;
                CommandBase command = server.commands.get(words[1].substring(1));
                if (command == null) System.out.println("Unknown command: " + words[1]);
                else if (sender == player && player.permissionLevel < command.func_82362_a())
                    player.func_145747_a(new TextComponentString("You do not have permission to use this command."));
                else try {
                    command.func_184881_a(server, sender, Arrays.copyOfRange(words, 2, words.length));
                } catch (CommandException e) {
                    // Shows the exception text as plain text, while Minecraft shows a
                    // CommandException as a red translated message.
                    sender.func_145747_a(new TextComponentString(e.getMessage()));
                }
            } else System.out.println("Unknown line: " + line);
        } catch (NumberFormatException e) {
            System.out.println("Not a number: " + line);
        }
    }

    /** A host in the working folder; the player's permission level is the first argument, 4 when there is none. */
    public static void main(String[] args) throws Exception {
        Host host = new Host(new File("."), args.length > 0 ? Integer.parseInt(args[0]) : 4);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) host.run(line);
    }
}
