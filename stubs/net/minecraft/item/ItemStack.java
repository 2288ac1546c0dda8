package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/** Stand-in for Minecraft 1.11.2: a stack of a block's item; a block with no item gives the empty one. */
public class ItemStack {
    private final Block block;

    public ItemStack(Block block, int count, int meta) {
        this.block = block.hasItem() ? block : Blocks.field_150350_a;
    }

    public String func_82833_r() {
        return block.func_149732_F();
    }
}
