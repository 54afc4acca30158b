// Stand-in for the game's Block.
package net.minecraft.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry {
    public final boolean ticksRandomly;
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) {
        ticksRandomly = properties.ticksRandomly;
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
    }

    public boolean isAir(BlockState state, IBlockReader world, BlockPos pos) {
        return this == Blocks.AIR;
    }

    /**
     * Always true here; the game asks the block state whether the entity may spawn.
     */
    public boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos, EntitySpawnPlacementRegistry.PlacementType type, @Nullable EntityType<?> entityType) {
        return true;
    }

    public boolean isToolEffective(BlockState state, ToolType tool) {
        return false;
    }

    public static class Properties {
        private boolean ticksRandomly;

        public static Properties func_200945_a(Material material) {
            return new Properties();
        }

        public Properties func_200944_c() {
            ticksRandomly = true;
            return this;
        }

        /**
         * Hardness is dropped here; the game stores it for breaking speed.
         */
        public Properties func_200943_b(float hardness) {
            return this;
        }

        public Properties func_200947_a(SoundType sound) {
            return this;
        }
    }
}
