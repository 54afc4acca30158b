/*
 * World generation step that, with Conf.spawnChance percent odds per call, turns one surface block
 * near the given position into polluted earth. It does so only when that block is listed in
 * replaceableBlocks, and it returns true only when a block was placed.
 */
package tornetro.polluted.earth;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class EarthFeature extends Feature<NoFeatureConfig> {
    public EarthFeature(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactoryIn) {
        super(configFactoryIn);
    }
    
    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        if (rand.nextInt(100) < Conf.spawnChance.get()) {
            // Offsets x and z by 4 to 11 each; draws of 0 and 7 move the position by 4 and 11.
            pos = pos.func_177982_a(4 + rand.nextInt(8), 0, 4 + rand.nextInt(8));
            // Takes the height from the heightmap that ignores leaves, and func_177977_b then
            // gives the position that is checked and replaced.
            pos = worldIn.func_205770_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, pos).func_177977_b();
            BlockState blockState = worldIn.func_180495_p(pos);
            Block block = blockState.func_177230_c();
            String blockname = block.getRegistryName().toString();
            if (Conf.replaceableBlocks.get().contains(blockname)) {
                worldIn.func_180501_a(pos, PE.pollutedEarth.func_176223_P(), 2);
                if (Conf.debug.get()) PE.LOGGER.info("Block generated at: " + pos);
                return true;
            }
        }
        
        return false;
    }
}
