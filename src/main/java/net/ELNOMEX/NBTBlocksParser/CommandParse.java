/*
 * Exports a box of blocks from the world as a layered blueprint template in wiki markup. The
 * execute method reads two corners, copies every block state in the box into the chunk field,
 * gives each distinct non-air state a letter and a display name, then draws each horizontal layer
 * as rows of letters. The finished text is split into lines. A player receives those lines in a
 * MsgParsedCode packet, while the server console has them written to a text file by saveMCWiki,
 * which picks a free file name through getTXT.
 */
package net.ELNOMEX.NBTBlocksParser;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.ELNOMEX.NBTBlocksParser.proxy.COMMON.MsgParsedCode;
import net.minecraft.block.BlockPurpurSlab;
import net.minecraft.block.BlockStoneSlab;
import net.minecraft.block.BlockStoneSlabNew;
import net.minecraft.block.BlockWoodSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.CommandResultStats;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.translation.I18n;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CommandParse extends CommandBase {
    /**
     * Holds the copied states indexed [y][z][x], each axis counted from the box's minimum corner;
     * it is replaced on every run and then read by the letter and layer loops.
     */
    public IBlockState[][][] chunk;

    @Override
    public String func_71517_b() {
        return "parseStructure";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        // Sent back as the error text when fewer than six arguments are given; the optional
        // seventh argument is the direction letter.
        return "Parses the structure to Minecraft Wiki Format. \nX Y Z X Y Z {Direction = South, Valid: " + "NS}";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 6) throw new WrongUsageException(this.func_71518_a(sender));
        // Only a player or the server console may run it, since the output goes either to that
        // player's client or to a file on the server.
        if (!(sender instanceof EntityPlayerMP || sender instanceof MinecraftServer))
            throw new CommandException("Not a player!");
        sender.func_174794_a(CommandResultStats.Type.AFFECTED_BLOCKS, 0);
        BlockPos pos1 = func_175757_a(sender, args, 0, false);
        BlockPos pos2 = func_175757_a(sender, args, 3, false);
        // Sorting each axis lets the corners be given in any order; for corners (12,5,3) and
        // (10,7,3) the box runs from (10,5,3) to (12,7,3).
        BlockPos minPos = new BlockPos(Math.min(pos1.func_177958_n(), pos2.func_177958_n()), Math.min(pos1.func_177956_o(), pos2.func_177956_o()), Math.min(pos1.func_177952_p(), pos2.func_177952_p()));
        BlockPos maxPos = new BlockPos(Math.max(pos1.func_177958_n(), pos2.func_177958_n()), Math.max(pos1.func_177956_o(), pos2.func_177956_o()), Math.max(pos1.func_177952_p(), pos2.func_177952_p()));
        int minX = minPos.func_177958_n(),
                minY = minPos.func_177956_o(),
                minZ = minPos.func_177952_p(),
                maxX = maxPos.func_177958_n(),
                maxY = maxPos.func_177956_o(),
                maxZ = maxPos.func_177952_p(),
                lX = 1,
                lY = 1,
                lZ = 1;
        int x, y, z;
        // Each loop makes the length max - min + 1, so a box one block wide gives 1; with minX 10
        // and maxX 12 the loop runs for 10 and 11, and lX ends at 3.
        for (x = minX; x < maxX; x++) lX += 1;
        for (y = minY; y < maxY; y++) lY += 1;
        for (z = minZ; z < maxZ; z++) lZ += 1;
        // N, S, any other letter and no letter all give the same array shape; W or E stops the
        // command with an error before any block is read.
        if (args.length > 6)
            if ("S".equals(args[6]) || "N".equals(args[6])) chunk = new IBlockState[lY][lZ][lX];
            else if ("W".equals(args[6]) || "E".equals(args[6])) throw new CommandException("West and East is " +
                    "UNSTABLE, DO NOT USE.");
            else chunk = new IBlockState[lY][lZ][lX];
        else chunk = new IBlockState[lY][lZ][lX];
        StringBuilder sb = new StringBuilder();
        try {
            for (y = 0; y < lY; y++)
                for (x = 0; x < lX; x++)
                    for (z = 0; z < lZ; z++) {
                        BlockPos pos;
                        // N copies the box as it lies; S, any other letter and no letter mirror
                        // both X and Z, so with minX 10 and lX 3 the cell x = 0 reads from X 12.
                        if (args.length > 6)
                            if ("N".equals(args[6])) pos = new BlockPos(x + minX, y + minY, z + minZ);
                            else if ("E".equals(args[6])) pos = new BlockPos(z + minZ, y + minY, lX - (x + 1) + minX);
                            else if ("S".equals(args[6]))
                                pos = new BlockPos(lX - (x + 1) + minX, y + minY, lZ - (z + 1) + minZ);
                            else if ("W".equals(args[6])) pos = new BlockPos(lZ - (z + 1) + minZ, y + minY, x + minX);
                            else pos = new BlockPos(lX - (x + 1) + minX, y + minY, lZ - (z + 1) + minZ);
                        else pos = new BlockPos(lX - (x + 1) + minX, y + minY, lZ - (z + 1) + minZ);
                        // The positions are kept only for the log written if an index goes out of
                        // range.
                        sb.append("; POS: ").append(pos);
                        // Stores the state that sender.func_130014_f_().func_180495_p gives for
                        // pos; because chunk is [y][z][x], x runs along a row and z picks the row.
                        chunk[y][z][x] = sender.func_130014_f_().func_180495_p(pos);
                    }
        } catch (IndexOutOfBoundsException e) {
            // Logs every position read so far and the array sizes, then rethrows so the command
            // still fails.
            Labels.modL.info(sb);
            Labels.modL.info("Chunk Size: X:" + chunk[0][0].length +
                    "Y:" + chunk.length +
                    " Z:" + chunk[0].length);
            throw e;
        }
        Logger log = LogManager.getLogger("Structure Parser");
        log.info("Chunk Size: X:" + chunk[0][0].length + "Y:" + chunk.length +
                " Z:" + chunk[0].length);
        ArrayList<IBlockState> blockStates = new ArrayList<>();
        HashMap<IBlockState, Character> blockCharMap = new HashMap<>();
        for (IBlockState[][] layer : chunk)
            for (IBlockState[] row : layer)
                for (IBlockState state : row) {
                    // Distinct non-null states are kept in first-seen order (layer by layer, then
                    // row, then column), which fixes the letter each one gets.
                    if (!blockStates.contains(state) && state != null) blockStates.add(state);
                }

        Random rand = new Random();
        // The template name is a random value below Integer.MAX_VALUE written in base 36.
        StringBuilder builder = new StringBuilder("{{layered blueprint|name=")
                .append(Integer.toString(rand.nextInt(Integer.MAX_VALUE), 36)).append("|default=Layer 0");
        StringBuilder lineBuilder = new StringBuilder();
        // The letter is the index-th letter (see letter), so index 0 is 'A'. Air and structure voids
        // still use up an index, so letters can skip. Past 'Z' come 'a' to 'z', then letters past 'z'.
        for (int index = 0; index < blockStates.size(); index++)
            if (blockStates.get(index).func_177230_c() == Blocks.field_150350_a || blockStates.get(index).func_177230_c() == Blocks.field_185779_df) {
                // air and structure voids are drawn as blanks
                blockCharMap.put(blockStates.get(index), ' ');
            } else {
                IBlockState state = blockStates.get(index);
                // Each visible state adds a key of the form |A= followed by its name, and its
                // letter is later used in the layer drawing.
                builder.append("|").append(letter(index)).append("=");
                ItemStack stack = new ItemStack(state.func_177230_c(), 1, state.func_177230_c().func_176201_c(state));
                // For the four double slab blocks, the word Double is followed by a name from the
                // slab's own lookup, using metadata with bit 3 (value 8) cleared, plus ".name"
                // translated through I18n.
                if (state.func_177230_c() == Blocks.field_150334_T)
                    builder.append("Double ").append(I18n.func_74838_a(((BlockStoneSlab) state.func_177230_c())
                            .func_150002_b(state.func_177230_c().func_176201_c(state) & ~0b1000)+".name"));
                else if (state.func_177230_c() == Blocks.field_180388_cO)
                    builder.append("Double ").append(I18n.func_74838_a(((BlockStoneSlabNew) state.func_177230_c())
                            .func_150002_b(state.func_177230_c().func_176201_c(state) & ~0b1000)+".name"));
                else if (state.func_177230_c() == Blocks.field_150373_bw)
                    builder.append("Double ").append(I18n.func_74838_a(((BlockWoodSlab) state.func_177230_c())
                            .func_150002_b(state.func_177230_c().func_176201_c(state) & ~0b1000)+".name"));
                else if (state.func_177230_c() == Blocks.field_185770_cW)
                    builder.append("Double ").append(I18n.func_74838_a(((BlockPurpurSlab) state.func_177230_c())
                            .func_150002_b(state.func_177230_c().func_176201_c(state) & ~0b1000)+".name"));
                else if (state.func_177230_c() == Blocks.field_150364_r || state.func_177230_c() == Blocks.field_150363_s) {
                    // The two low bits choose the wood name and bits 2 and 3 the suffix; metadata
                    // 5 gives t = 1 and d = 4, so field_150364_r reads as Spruce Wood horiz.
                    int t = state.func_177230_c().func_176201_c(state) & 0b11,
                            d = state.func_177230_c().func_176201_c(state) & 0b1100;
                    if (state.func_177230_c() == Blocks.field_150364_r)
                        builder
                                .append((t == 0b00 ? "Oak" : t == 0b01 ? "Spruce" :
                                        t == 0b10 ? "Birch" :
                                                "Jungle"))
                                .append(" Wood");
                    if (state.func_177230_c() == Blocks.field_150363_s)
                        builder
                                .append((t == 0b00 ? "Acacia" : t == 0b01 ? "Dark Oak" : "Oak"))
                                .append(" Wood");
                    // A d of 8 or 12 adds no suffix.
                    builder.append((d == 0b0000 ? " top" : d == 0b0100 ? " horiz" : ""));
                } else if ("Air".equals(stack.func_82833_r())) builder.append(state.func_177230_c().func_149732_F());
                else builder.append(stack.func_82833_r());
                // Every non-null state in chunk gets either this letter or the blank above, so the
                // layer loop always finds a mapping.
                blockCharMap.put(state, letter(index));
            }
        // Each layer is one Y level, from the lowest up, drawn with one text line per Z row and
        // one character per X column.
        for (int layer = 0; layer < chunk.length; layer++) {
            builder.append("\n|----Layer ").append(layer).append("|\n");
            for (IBlockState[] row : chunk[layer]) {
                for (IBlockState state : row) {
                    if (state != null) lineBuilder.append(blockCharMap.get(state));
                }
                lineBuilder.append('\n');
            }
            // Drops the last row's newline, since the next layer header begins with its own; a
            // layer always has at least one row because lZ is at least 1.
            lineBuilder.delete(lineBuilder.length() - 1, lineBuilder.length());
            builder.append(lineBuilder);
            lineBuilder = new StringBuilder();
        }
        builder.append("\n}}");
        // Split into lines for the packet and for the file writer, which prints each line with its
        // own line ending.
        String[] s = builder.toString().split("\n");
        if (sender instanceof EntityPlayerMP)
            Labels.netWrapperCommon.sendTo(new MsgParsedCode(s), (EntityPlayerMP) sender);
        else sender.func_145747_a(saveMCWiki(server, s, false));
    }

    //Export System
    public static ITextComponent saveMCWiki(MinecraftServer server, String[] s, boolean isClient) {
        try {
            // The export folder is MCWikiExport as resolved by func_71209_f, and it is created if
            // it is not yet a directory.
            File exportDir = server.func_71209_f("MCWikiExport");
            if (!exportDir.isDirectory() && !exportDir.mkdir())
                throw new IOException("Unable to make directory!");
            File file = getTXT(exportDir, server.func_71221_J());
            PrintWriter writer = null;
            IOException awaits = null;
            try {
                if (!file.exists() && !file.createNewFile())
                    throw new CommandException("Unable to create file...");

                writer = new PrintWriter(file, "UTF-8");
                // Null characters in a line are written as spaces.
                for (String line : s)
                    writer.println(line.replace('\0', ' '));
            } catch (IOException e) {
                // A write error is held until the finally block has closed the writer, then
                // rethrown so the outer catch turns it into the failure message.
                awaits = new IOException("Failed at writing the file...", e);
            } finally {
                if (writer != null) IOUtils.closeQuietly(writer);
            }
            if (awaits != null) throw awaits;
            file = file.getCanonicalFile();
            // The canonical path becomes a clickable file name whose click event opens the file;
            // the console caller also gets the path as plain text.
            ITextComponent itextcomponent = new TextComponentString(file.getName());
            itextcomponent.func_150256_b().func_150241_a(new ClickEvent(ClickEvent.Action.OPEN_FILE, file.getAbsolutePath()));
            itextcomponent.func_150256_b().func_150228_d(true);
            return new TextComponentTranslation("Saved wiki to %s" + (isClient ? "" : "For SERVER OUTPUT: " + file.getPath()), itextcomponent);
        } catch (Exception ex) {
            // Any failure, including a folder that cannot be made or a file that cannot be
            // created, ends here and is returned as a message rather than thrown.
            Labels.modL.warn("Couldn't save screenshot", ex);
            return new TextComponentTranslation("Failed to save Wiki Output with following error: %s", ex
                    .getMessage());
        }
    }

    /**
     * Shared by every call to getTXT to stamp file names with the time down to the second.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss");

    private static File getTXT(File dir, String world) {
        // Tries world-date.txt first, then world-date_2.txt, world-date_3.txt and so on, returning
        // the first name not already taken.
        String name = (world) + "-" + dateFormat.format(new Date());
        int i = 1;
        while (true) {
            File file2 = new File(dir, name + (i == 1 ? "" : "_" + i) + ".txt");
            if (!file2.exists()) {
                return file2;
            }
            ++i;
        }
    }

    // A-Z, then a-z, then the letters past 'z' ('ª', 'µ', 'º', 'À', ...), so that no letter is a
    // character of the template such as '|', '{' or '}'. For example, 26 gives 'a'.
    private static char letter(int index) {
        // Starts one before 'A', and each pass steps to the next letter, so index 0 stops at 'A'
        // and index 1 at 'B'.
        char c = '@';
        for (int i = 0; i <= index; i++)
            do c++; while (!Character.isLetter(c));
        return c;
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable
            BlockPos pos) {
        // While the first three arguments are typed, completions use index 0 and pos; for
        // arguments four to six they use index 3; past that there are none.
        return args.length > 0 && args.length <= 3 ? func_175771_a(args, 0, pos) :
                args.length > 3 && args.length <= 6 ? func_175771_a(args, 3, pos) : new ArrayList<>();
    }
}
