package net.minecraft.block;

/** Stand-in for Minecraft 1.11.2: the double red sandstone slab, its one variant. */
public class BlockStoneSlabNew extends Block {
    public BlockStoneSlabNew() {
        super("stoneSlab2", false);
    }

    public String func_150002_b(int meta) {
        return getUnlocalizedName() + ".red_sandstone";
    }
}
