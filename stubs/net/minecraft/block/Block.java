package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.text.translation.I18n;

/**
 * Stand-in for Minecraft 1.11.2: a block with one state for each metadata value, always the same
 * object, so that states compare by identity.
 */
public class Block {
    private final String name;
    private final boolean hasItem;
    private final IBlockState[] states = new IBlockState[16];

    public Block(String name, boolean hasItem) {
        this.name = name;
        this.hasItem = hasItem;
        for (int meta = 0; meta < states.length; meta++)
            states[meta] = new IBlockState() {
                @Override
                public Block func_177230_c() {
                    return Block.this;
                }
            };
    }

    public IBlockState getState(int meta) {
        return states[meta];
    }

    public int func_176201_c(IBlockState state) {
        return Arrays.asList(states).indexOf(state);
    }

    /** "tile.NAME", the start of the block's language keys. */
    public String getUnlocalizedName() {
        return "tile." + name;
    }

    public boolean hasItem() {
        return hasItem;
    }

    public String func_149732_F() {
        return I18n.func_74838_a(getUnlocalizedName() + ".name");
    }
}
