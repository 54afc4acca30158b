// Stand-in for the game's IWorld.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

public interface IWorld extends IBlockReader {
    BlockState func_180495_p(BlockPos pos);

    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    BlockPos func_205770_a(Heightmap.Type type, BlockPos pos);
}
