package net.ELNOMEX.NBTBlocksParser.proxy.COMMON;

import net.ELNOMEX.NBTBlocksParser.Labels;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Registered for Side.SERVER in CommonProxy, so a MsgParsedCode arriving at the server is logged
 * and never acted on.
 */
public class MsgHandlerCommon implements IMessageHandler<MsgParsedCode,IMessage> {

    /**Server-side handler; this message is only meant for the client, so it just logs a warning.
     *
     * @param msg The received message.
     * @param msgContext Details about the side the message was received on.
     * @return Always null; no reply is sent.
     */
    @Override
    public IMessage onMessage(final MsgParsedCode msg, MessageContext msgContext) {
        Labels.modL.warn("Msg received on wrong side! Side: " + msgContext.side);
        return null;
    }
}
