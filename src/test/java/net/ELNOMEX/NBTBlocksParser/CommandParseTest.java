/*
 * Checks the /parseStructure command and CommandParse.saveMCWiki through a Host. Each test places
 * blocks with setblock lines, runs the command as the player or the console, and compares the
 * exported layered blueprint text or the chat log with what is expected. Exports land in an
 * MCWikiExport folder under a temporary folder that JUnit makes fresh for each test. read masks
 * the blueprint name, so the expected texts stay fixed.
 */
package net.ELNOMEX.NBTBlocksParser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import example.Host;
import net.minecraft.command.CommandException;
import net.minecraft.command.CommandResultStats;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandParseTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Lines run in the given order, so blocks are placed before any command line that reads them.
     */
    private Host host(int playerLevel, String... lines) throws ReflectiveOperationException {
        Host host = new Host(folder.getRoot(), playerLevel);
        for (String line : lines) host.run(line);
        return host;
    }

    /** Stone at x 0 and water at x 1 on z 0, an oak log at x 0 on z 1, air at x 1 on z 1. */
    private Host square() throws ReflectiveOperationException {
        return host(4, "setblock 0 0 0 stone", "setblock 1 0 0 water", "setblock 0 0 1 log");
    }

    private static String read(File file) throws IOException {
        // Replaces the first name value, a run of digits and lowercase letters, with ?, so
        // expectations do not depend on it.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replaceFirst("name=[0-9a-z]+", "name=?");
    }

    private String serverRun(Host host, String args) throws IOException {
        host.run("server /parseStructure " + args);
        // Only console runs print the file path; it is taken from the newest chat line, after the
        // 19-character marker "For SERVER OUTPUT: ".
        String answer = host.server.chatLog.get(host.server.chatLog.size() - 1);
        return read(new File(answer.substring(answer.indexOf("For SERVER OUTPUT: ") + 19)));
    }

    private File[] exports() {
        File[] files = new File(folder.getRoot(), "MCWikiExport").listFiles();
        // listFiles gives null while the folder does not exist, and that counts as no exports.
        return files == null ? new File[0] : files;
    }

    @Test
    public void playerRunIsSavedOnTheClient() throws Exception {
        // With metadata, log 6 reads Birch Wood horiz and double_stone_slab 9 reads Double
        // Sandstone Slab. The corners are given high to low and still span x 0 to 2. Seen from the
        // north, rows follow z upwards and columns follow x upwards. In layer 1, structure_void
        // prints as a space, like air.
        Host host = host(2, "setblock 0 0 0 log", "setblock 1 0 0 log 6", "setblock 2 0 0 log2",
                "setblock 0 0 1 double_stone_slab 9", "setblock 1 0 1 stone", "setblock 2 0 1 water",
                "setblock 1 1 0 structure_void", "setblock 2 1 0 stone",
                "player /parseStructure 2 1 1 0 0 0 N");
        File[] files = exports();
        assertEquals(1, files.length);
        // A player's run reports only the file name, with no server path.
        assertEquals(Arrays.asList("[Player] Saved wiki to " + files[0].getName()), host.server.chatLog);
        assertEquals("{{layered blueprint|name=?|default=Layer 0|A=Oak Wood top|B=Birch Wood horiz|C=Acacia Wood top"
                + "|D=Double Sandstone Slab|E=Stone|F=Water\n|----Layer 0|\nABC\nDEF\n|----Layer 1|\n  E\n   \n}}\n",
                read(files[0]));
    }

    @Test
    public void consoleRunIsSavedOnTheServerSeenFromTheSouth() throws Exception {
        Host host = square();
        // With no direction the square is seen from the south, turned half a turn. The first row
        // is z 1 with x falling, so it holds air and then the log. The listed letters here begin
        // at B.
        String blueprint = serverRun(host, "0 0 0 1 0 1");
        File file = exports()[0];
        // The console's line joins the file name and the marker with no space between them.
        assertEquals("[Server] Saved wiki to " + file.getName() + "For SERVER OUTPUT: " + file.getCanonicalPath(),
                host.server.chatLog.get(0));
        assertEquals("{{layered blueprint|name=?|default=Layer 0|B=Oak Wood top|C=Water|D=Stone\n|----Layer 0|\n B\nCD\n}}\n", blueprint);
    }

    @Test
    public void manyStatesGetLettersThatAreNoTemplateCharacters() throws Exception {
        Host host = host(4);
        String[] names = {"stone", "water", "double_stone_slab", "log"};
        // Sixty-four states, four blocks each with metadata 0 to 15, need sixty-four letters: A to
        // Z, a to z, then twelve Latin-1 letters. The last of these is È, for log 15, named Jungle
        // Wood.
        for (int z = 0; z < 4; z++)
            for (int x = 0; x < 16; x++) host.run("setblock " + x + " 0 " + z + " " + names[z] + " " + x);
        String blueprint = serverRun(host, "0 0 0 15 0 3 N");
        assertTrue(blueprint, blueprint.endsWith("|\u00c8=Jungle Wood\n|----Layer 0|\nABCDEFGHIJKLMNOP\nQRSTUVWXYZabcdef\n"
                + "ghijklmnopqrstuv\nwxyz\u00aa\u00b5\u00ba\u00c0\u00c1\u00c2\u00c3\u00c4\u00c5\u00c6\u00c7\u00c8\n}}\n"));
    }

    @Test
    public void refusals() throws Exception {
        // Three numbers are too few and give the usage text. E and W are both refused with the
        // same text. "zero" fails the number parse and makes a fourth chat line. None of these
        // runs exports anything.
        Host host = host(2, "player /parseStructure 1 2 3", "player /parseStructure 0 0 0 1 1 1 E",
                "player /parseStructure 0 0 0 1 1 1 W", "player /parseStructure 0 0 zero 1 1 1");
        List<String> chat = host.server.chatLog;
        assertEquals("[Player] " + new CommandParse().func_71518_a(host.player), chat.get(0));
        assertEquals("[Player] West and East is UNSTABLE, DO NOT USE.", chat.get(1));
        assertEquals(chat.get(1), chat.get(2));
        assertEquals(4, chat.size());
        assertEquals(0, exports().length);

        // A player at level 1 exports nothing.
        host(1, "player /parseStructure 0 0 0 1 1 1");
        assertEquals(0, exports().length);

        // This sender is neither the player nor the server, and it fails on any chat line. So the
        // refusal must arrive as a thrown CommandException.
        ICommandSender block = new ICommandSender() {
            public void func_174794_a(CommandResultStats.Type type, int amount) { }
            public World func_130014_f_() { return host.world; }
            public void func_145747_a(ITextComponent component) { fail("no chat line: " + component); }
        };
        try {
            new CommandParse().func_184881_a(host.server, block, "0 0 0 1 1 1".split(" "));
            fail();
        } catch (CommandException e) {
            assertEquals("Not a player!", e.getMessage());
        }
    }

    @Test
    public void southAndUnknownMirrorAsNoDirectionDoesAndNorthDoesNot() throws Exception {
        Host host = square();
        // S and the unknown word "up" give the same text as no direction. N keeps the world's
        // order, with stone and water in the first row.
        String south = serverRun(host, "0 0 0 1 0 1");
        assertEquals(south, serverRun(host, "0 0 0 1 0 1 S"));
        assertEquals(south, serverRun(host, "0 0 0 1 0 1 up"));
        assertEquals("{{layered blueprint|name=?|default=Layer 0|A=Stone|B=Water|C=Oak Wood top\n|----Layer 0|\nAB\nC \n}}\n",
                serverRun(host, "0 0 0 1 0 1 N"));
    }

    @Test
    public void tabCompletionOffersTheLookedAtBlockForEachCorner() {
        String[] expected = {"7", "8", "9", "7", "8", "9"};
        // typed is how many arguments exist, the last one being completed. Counts 1 to 3 offer the
        // x, y and z of the looked-at block (7, 8, 9) for the first corner, 4 to 6 repeat them for
        // the second corner, and 7 gets nothing. Server and sender are null, so completion relies
        // on args and pos alone.
        for (int typed = 1; typed <= 7; typed++)
            assertArrayEquals(typed <= 6 ? new String[] {expected[typed - 1]} : new String[0], new CommandParse()
                    .func_184883_a(null, null, new String[typed], new BlockPos(7, 8, 9)).toArray());
    }

    @Test
    public void savingKeepsEarlierFilesAndReportsAFolderThatCannotBeMade() throws Exception {
        Host host = host(4);
        // Two saves make two files, and the second leaves the first as it was. The single line is
        // written followed by a newline.
        CommandParse.saveMCWiki(host.server, new String[] {"first"}, true);
        File first = exports()[0];
        CommandParse.saveMCWiki(host.server, new String[] {"second"}, true);
        assertEquals(2, exports().length);
        assertEquals("first\n", read(first));

        File other = folder.newFolder("other");
        // A plain file named MCWikiExport stops the folder from being made. saveMCWiki reports
        // this in its returned text instead of throwing.
        new File(other, "MCWikiExport").createNewFile();
        assertEquals("Failed to save Wiki Output with following error: Unable to make directory!",
                CommandParse.saveMCWiki(new Host(other, 4).server, new String[] {"a"}, false).toString());
    }
}
