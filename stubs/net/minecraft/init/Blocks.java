/*
 * Keeps a name-to-block map, filled as the static fields initialise, so getBlock returns those
 * same objects; a name never registered gives null.
 */
package net.minecraft.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPurpurSlab;
import net.minecraft.block.BlockStoneSlab;
import net.minecraft.block.BlockStoneSlabNew;
import net.minecraft.block.BlockWoodSlab;

/** Stand-in for Minecraft 1.11.2: the blocks of the host's world, found by their registry names. */
public class Blocks {
    private static final Map<String, Block> REGISTRY = new HashMap<>();
    public static final Block field_150350_a = register("air", new Block("air", false));
    public static final Block field_185779_df = register("structure_void", new Block("structureVoid", true));
    public static final Block field_150334_T = register("double_stone_slab", new BlockStoneSlab());
    public static final Block field_180388_cO = register("double_stone_slab2", new BlockStoneSlabNew());
    public static final Block field_150373_bw = register("double_wooden_slab", new BlockWoodSlab());
    public static final Block field_185770_cW = register("purpur_double_slab", new BlockPurpurSlab());
    public static final Block field_150364_r = register("log", new Block("log", true));
    public static final Block field_150363_s = register("log2", new Block("log2", true));

    static {
        register("stone", new Block("stone", true));
        register("water", new Block("water", false));
    }

    private static Block register(String name, Block block) {
        REGISTRY.put(name, block);
        return block;
    }

    public static Block getBlock(String name) {
        return REGISTRY.get(name);
    }
}
