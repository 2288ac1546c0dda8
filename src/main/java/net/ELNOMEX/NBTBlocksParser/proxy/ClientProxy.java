/*
 * On the client, the common preInit first creates the channel and registers the server handler,
 * then the client handler is added on that channel under the same message ID.
 */
package net.ELNOMEX.NBTBlocksParser.proxy;

import net.ELNOMEX.NBTBlocksParser.Labels;
import net.ELNOMEX.NBTBlocksParser.proxy.CLIENT.MsgHandlerClient;
import net.ELNOMEX.NBTBlocksParser.proxy.COMMON.MsgParsedCode;
import net.minecraftforge.fml.relauncher.Side;

@SuppressWarnings("unused")
public class ClientProxy extends CommonProxy {
	@Override
	public void preInit() {
		super.preInit();
		Labels.netWrapperCommon.registerMessage(MsgHandlerClient.class, MsgParsedCode.class, ParsedCodeMsgID, Side.CLIENT);
	}

	@Override
	public boolean isClient() { return true; }
}
