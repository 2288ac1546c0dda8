package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

/** Stand-in for Minecraft 1.11.2: the states the host placed; air everywhere else. */
public class World {
    private final Map<BlockPos, IBlockState> states = new HashMap<>();

    /**
     * Returns nothing and notifies no neighbours, unlike Minecraft's.
     */
    public void setBlockState(BlockPos pos, IBlockState state) {
        states.put(pos, state);
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state != null ? state : Blocks.field_150350_a.getState(0);
    }
}
