package net.minecraft.block;

/** Stand-in for Minecraft 1.11.2: the double stone slab, named by its variant. */
public class BlockStoneSlab extends Block {
    private static final String[] VARIANTS = {"stone", "sand", "wood", "cobble", "brick", "smoothStoneBrick",
            "netherBrick", "quartz"};

    public BlockStoneSlab() {
        super("stoneSlab", false);
    }

    public String func_150002_b(int meta) {
        return getUnlocalizedName() + "." + VARIANTS[meta];
    }
}
