/*
 * Imitates a Forge message channel: a message sent to a player is encoded, then decoded straight
 * into the registered client handler in the same call.
 */
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for Forge: one message channel. Client and server share one process, so a message sent
 * to a player is written to a buffer and read back at once by the client's handler.
 */
public class SimpleNetworkWrapper {
    private final Map<Side, Map<Integer, IMessageHandler<?, ?>>> handlers = new EnumMap<>(Side.class);
    private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<>();
    private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            handlers.computeIfAbsent(side, s -> new HashMap<>()).put(discriminator, handler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        messages.put(discriminator, message);
        discriminators.put(message, discriminator);
    }

    @SuppressWarnings("unchecked")
    public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        int discriminator = buf.readUnsignedByte();
        try {
            IMessage received = messages.get(discriminator).getDeclaredConstructor().newInstance();
            // Unlike Forge, which sends the packet over the player's connection, this stub runs
            // the client handler at once and ignores the player and any reply.
            received.fromBytes(buf);
            ((IMessageHandler<IMessage, ?>) handlers.get(Side.CLIENT).get(discriminator))
                    .onMessage(received, new MessageContext(Side.CLIENT));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
