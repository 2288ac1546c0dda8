package net.ELNOMEX.NBTBlocksParser.proxy.CLIENT;

import net.ELNOMEX.NBTBlocksParser.CommandParse;
import net.ELNOMEX.NBTBlocksParser.Labels;
import net.ELNOMEX.NBTBlocksParser.proxy.COMMON.MsgParsedCode;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Client-side handler for MsgParsedCode, registered in ClientProxy; misdirected or invalid
 * messages are logged and dropped.
 */
public class MsgHandlerClient implements IMessageHandler<MsgParsedCode,IMessage> {

    /**Code to run on client-side once the server has sent the data.
     *
     * @param msg The message sent to here by the server.
     * @param msgContext Details about the side the message was received on.
     * @return Always null; no reply is sent.
     */
    @Override
    public IMessage onMessage(final MsgParsedCode msg, MessageContext msgContext) {
        // Guards against this handler being invoked on the server side.
        if(msgContext.side!= Side.CLIENT) {
            Labels.modL.warn("Message received on wrong side! " + msgContext.side);
            return null;
        }

        // fromBytes leaves the message invalid when the string could not be read, so there is
        // nothing to show.
        if(!msg.isMsgValid())
        {
            Labels.modL.warn("Message was invalid! " + msg);
            return null;
        }
        //this code will run in the packet's threadpool, not the main client or server thread.
        // Make sure you don't change the state of Minecraft by doing something bad here.
        // We use the below code to move back onto the main minecraft thread client-side.
        final Minecraft mc = Minecraft.func_71410_x();
        mc.func_152344_a(new Runnable() {
            @Override
            public void run() {
                processMsg(mc, msg);
                // everything in this method is now running on the main thread.
             }
        });

        return null; // we're choosing not to send any reply back to the server.
    }

    /**
     * Called only from the Runnable scheduled in onMessage, so it runs on the main client thread.
     */
    void processMsg(Minecraft mc, MsgParsedCode msg)
    {
          mc.field_71439_g.func_145747_a(CommandParse.saveMCWiki(mc.func_71401_C(), msg.getParsedCode(),true));
    }
}
