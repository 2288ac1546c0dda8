/*
 * Carries an array of strings across the network as one UTF-8 string. toBytes joins the non-empty
 * entries with a newline after each, and fromBytes splits the text back on newlines. The validity
 * flag is set by the array constructor or by a successful read, and toBytes sends nothing while it
 * is false.
 */
package net.ELNOMEX.NBTBlocksParser.proxy.COMMON;

import io.netty.buffer.ByteBuf;

import net.ELNOMEX.NBTBlocksParser.Labels;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class MsgParsedCode implements IMessage {
    private String[] msg = null;
    private boolean isMsgValid = false;

    public MsgParsedCode(String[] ArrayToClient) { //Side: Server
        msg = ArrayToClient;
        isMsgValid = true;
    }

    public String[] getParsedCode()
    {
        return msg;
    }

    public boolean isMsgValid()
    {
        return  isMsgValid;
    }

    public MsgParsedCode() { //Side: Other
       //NEED THIS constructor
    }

    @Override
    public void fromBytes(ByteBuf buf)  { //Client side
        try {
            String s = ByteBufUtils.readUTF8String(buf);
            // String.split drops trailing empty strings, so the final newline adds no empty entry;
            // for example "a\nc\n" becomes {"a","c"}.
            msg = s.split("\n");
        } catch (IndexOutOfBoundsException e){
            Labels.modL.error("Unable to read String! Error: " + e,e);
            return;
        }
        isMsgValid = true;
    }

    @Override
    public void toBytes(ByteBuf buf) { //Server side
        if (!isMsgValid)
            return;
        StringBuilder s = new StringBuilder();
        for(String a : msg) {
            // Each space becomes a NUL character before sending, and fromBytes does not turn it
            // back, so "a b" arrives as "a\0b".
            a = a.replace(' ', '\0');
            if (!"".equals(a)) //skip empty lines
                s.append(a).append("\n");
        }
        ByteBufUtils.writeUTF8String(buf, s.toString());
    }

    @Override
    public String toString() {
        if (msg == null)
            return "ParsedCode: null";
        StringBuilder s = new StringBuilder();
        for(String a : msg) {
            a = a.replace(' ', '\0');
            if (!"".equals(a)) //skip empty lines
                s.append(a).append("\n");
        }
        return "ParsedCode:" + "\n"+ s;
    }
}
