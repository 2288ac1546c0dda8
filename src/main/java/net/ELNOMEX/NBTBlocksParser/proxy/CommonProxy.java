/*
 * Creates the network channel during preInit and registers the server-side handler for
 * MsgParsedCode; the client proxy extends this with its own registration.
 */
package net.ELNOMEX.NBTBlocksParser.proxy;

import net.ELNOMEX.NBTBlocksParser.Labels;
import net.ELNOMEX.NBTBlocksParser.proxy.COMMON.MsgHandlerCommon;
import net.ELNOMEX.NBTBlocksParser.proxy.COMMON.MsgParsedCode;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

@SuppressWarnings("unused")
public class CommonProxy {
	/**
	 * Both proxies register MsgParsedCode under this ID, binding each side's handler to the same
	 * message.
	 */
	public static final byte ParsedCodeMsgID = 0x24;

	//common preInit which registers common network messages
	public void preInit() {
		Labels.netWrapperCommon = NetworkRegistry.INSTANCE.newSimpleChannel("NBTBlocksParser-R1.2");
		Labels.netWrapperCommon.registerMessage(MsgHandlerCommon.class, MsgParsedCode.class, ParsedCodeMsgID, Side.SERVER);
	}
	public boolean isClient() { return false; }
}
