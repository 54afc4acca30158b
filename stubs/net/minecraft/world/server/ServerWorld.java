// Stand-in for the game's ServerWorld: blocks by position (air where unset), game time and entities.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

public class ServerWorld implements IWorld {
    public final boolean field_72995_K = false;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    public long func_82737_E() {
        return gameTime;
    }

    public void setGameTime(long time) {
        gameTime = time;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /**
     * This stub stores the state with the flags ignored and always returns true, while Minecraft's
     * World returns false outside build height.
     */
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * The heightmap type is ignored in this stub: it gives the spot above the top non-air block
     * for any type.
     */
    @Override
    public BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) {
        int y = 255;
        while (y >= 0 && func_180495_p(pos.func_177982_a(0, y - pos.func_177956_o(), 0)).func_177230_c() == Blocks.AIR) {
            y--;
        }
        return pos.func_177982_a(0, y + 1 - pos.func_177956_o(), 0);
    }

    public List<Entity> func_217450_l() {
        return entities;
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.x, e.y, e.z)).map(type::cast).collect(Collectors.toList());
    }

    public boolean func_217376_c(Entity entity) {
        return entities.add(entity);
    }

    public void tick(Random random) {
        gameTime++;
        new HashMap<>(blocks).forEach((pos, state) -> {
            Block block = state.func_177230_c();
            if (block.ticksRandomly) block.func_225542_b_(state, this, pos, random);
        });
    }
}
