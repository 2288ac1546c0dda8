package net.minecraft.block;

/** Stand-in for Minecraft 1.11.2: the double wooden slab, named by its variant (the first past the last). */
public class BlockWoodSlab extends Block {
    private static final String[] VARIANTS = {"oak", "spruce", "birch", "jungle", "acacia", "big_oak"};

    public BlockWoodSlab() {
        super("woodSlab", false);
    }

    public String func_150002_b(int meta) {
        return getUnlocalizedName() + "." + VARIANTS[meta < VARIANTS.length ? meta : 0];
    }
}
