package net.minecraft.block.state;

import net.minecraft.block.Block;

/** Stand-in for Minecraft 1.11.2: one state of a block. */
public interface IBlockState {
    Block func_177230_c();
}
