/*
 * Static state shared across the mod: the logger that CommandParse writes its dumps and warnings
 * to, and network wrappers, the common one carrying parsed lines to a player.
 */
package net.ELNOMEX.NBTBlocksParser;

import java.util.Random;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Labels {
    public static Random rand = new Random();
    public static Logger modL = LogManager.getLogger("NBTBlocksParser");
    public static SimpleNetworkWrapper netWrapperCommon, netWrapperClient;
}
