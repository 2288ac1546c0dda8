/*
 * Checks that MsgParsedCode survives a byte round trip and that MsgHandlerClient drops messages it
 * should not act on. The first test encodes lines, decodes both the full buffer and a copy one
 * byte short, and compares the results. The second test sends two messages to the client handler
 * and confirms nothing reaches chat or disk.
 */
package net.ELNOMEX.NBTBlocksParser.proxy.COMMON;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import example.Host;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.ELNOMEX.NBTBlocksParser.proxy.CLIENT.MsgHandlerClient;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MsgParsedCodeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void linesTravelWithSpacesAsNulAndEmptyLinesDropped() {
        ByteBuf buf = Unpooled.buffer();
        new MsgParsedCode(new String[] {"a b", "", "c"}).toBytes(buf);
        MsgParsedCode whole = new MsgParsedCode(), cut = new MsgParsedCode();
        // The slice must be taken before whole.fromBytes advances the buffer's reader index,
        // because afterwards readableBytes() would be zero and the length would be -1.
        cut.fromBytes(buf.slice(0, buf.readableBytes() - 1));
        whole.fromBytes(buf);
        assertTrue(whole.isMsgValid());
        assertArrayEquals(new String[] {"a\0b", "c"}, whole.getParsedCode());
        assertFalse(cut.isMsgValid());
    }

    @Test
    public void clientHandlerDropsMessagesOnTheServerSideAndInvalidOnes() throws Exception {
        Host host = new Host(folder.getRoot(), 4);
        new MsgHandlerClient().onMessage(new MsgParsedCode(new String[] {"a"}), new MessageContext(Side.SERVER));
        // Neither call may reach chat or create the MCWikiExport folder: the first arrives on the
        // server side, and the second is a default-constructed message on the client side.
        new MsgHandlerClient().onMessage(new MsgParsedCode(), new MessageContext(Side.CLIENT));
        assertTrue(host.server.chatLog.isEmpty());
        assertFalse(new File(folder.getRoot(), "MCWikiExport").exists());
    }
}
