/*
 * Forge entry point for this mod: pre-initialization is handed to the sided proxy, and each server
 * start registers a fresh CommandParse so the parse command is available on that server.
 */
package net.ELNOMEX.NBTBlocksParser;

import net.ELNOMEX.NBTBlocksParser.proxy.CommonProxy;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(name = "NBT Structure to Blueprint", modid = "nbtstructureblueprint", version = "Release 1.2",
        acceptedMinecraftVersions = "1.11.2")

public class structureBlueprint {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit();
    }

    @Mod.EventHandler
    public void serverLoading(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandParse());
    }

    /**
     * Forge fills this with an instance of the client or server class named here, depending on the
     * side.
     */
    @SidedProxy(clientSide = "net.ELNOMEX.NBTBlocksParser.proxy.ClientProxy",
            serverSide = "net.ELNOMEX.NBTBlocksParser.proxy.CommonProxy")
    public static CommonProxy proxy;

}
