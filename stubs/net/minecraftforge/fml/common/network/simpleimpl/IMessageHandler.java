package net.minecraftforge.fml.common.network.simpleimpl;

/** Stand-in for Forge: acts on a message that has arrived. */
public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
