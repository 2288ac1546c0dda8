package net.minecraft.block;

/** Stand-in for Minecraft 1.11.2: the double purpur slab, which has no variant. */
public class BlockPurpurSlab extends Block {
    public BlockPurpurSlab() {
        super("purpurSlab", false);
    }

    public String func_150002_b(int meta) {
        return getUnlocalizedName();
    }
}
