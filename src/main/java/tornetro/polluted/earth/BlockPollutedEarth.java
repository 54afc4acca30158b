/*
 * Gives a block that, on each server-side tick call, may turn one neighbouring block into itself
 * and may spawn one configured entity on top of itself. Both chances are read from Conf on every
 * call and grow with the whole days elapsed. Spreading and spawning are rolled separately, so one
 * call can do both or neither. Natural creature spawning on the block is refused, and shovels
 * count as effective.
 */
package tornetro.polluted.earth;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockPollutedEarth extends Block {
    BlockPollutedEarth(Properties properties) {
        super(properties);
    }
    
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (!worldIn.field_72995_K) {
            long worldtime = worldIn.func_82737_E();
            // Whole days elapsed: the long from func_82737_E is divided by Tool.DAY_LENGTH and
            // truncated to int, so each DAY_LENGTH step adds one day.
            int days = (int) (worldtime / Tool.DAY_LENGTH);
            if (Conf.replaceableBlocks.get().size() > 0) {
                // Adds one point per daysBetweenSpreadIncrease days, and 0 disables the growth
                // instead of dividing by zero; for example, day 45 with a step of 15 gives 3.
                int spreadPercentage = Conf.daysBetweenSpreadIncrease.get() == 0 ? 0 : days / Conf.daysBetweenSpreadIncrease.get();
                // The bound is base + growth + 1, held between 1 and maximumSpreadChance, and the
                // chance is drawn below that bound. With base 50 and growth 3 the bound is 54, so
                // chance is 0 to 53, and the percent roll on the next line must fall below it.
                int chance = random.nextInt(MathHelper.func_76125_a(Conf.blockSpreadChance.get() + spreadPercentage + 1, 1, Conf.maximumSpreadChance.get()));
                if (random.nextInt(100) < chance) {
                    // Collects each of the six neighbours whose registry name string appears in
                    // replaceableBlocks, and one of them is then picked uniformly.
                    ArrayList<BlockPos> choice = new ArrayList<>(6);
                    for (Direction value : Direction.values()) {
                        BlockPos side = pos.func_177972_a(value);
                        Block sb = worldIn.func_180495_p(side).func_177230_c();
                        if (Conf.replaceableBlocks.get().contains(sb.getRegistryName().toString())) {
                            choice.add(side);
                        }
                    }
                    // With no replaceable neighbour nothing changes, even when the roll succeeded.
                    if (!choice.isEmpty()) {
                        worldIn.func_175656_a(choice.get(random.nextInt(choice.size())), func_176223_P());
                        if (Conf.debug.get()) PE.LOGGER.info("Block spread with chance: " + chance);
                    }
                }
            }
            
            // Spawning is skipped when the list is empty or when the func_217450_l collection
            // already holds maximumEntityCount or more entries.
            if (Conf.spawnableEntities.get().size() > 0 && worldIn.func_217450_l().size() < Conf.maximumEntityCount.get()) {
                BlockState above = worldIn.func_180495_p(pos.func_177984_a());
                // Uses the same growth and two-step draw as the spread chance, with the mob spawn
                // settings.
                int entityPercentage = Conf.daysBetweenMobSpawnIncrease.get() == 0 ? 0 : days / Conf.daysBetweenMobSpawnIncrease.get();
                int chance = random.nextInt(MathHelper.func_76125_a(Conf.entitySpawnChance.get() + entityPercentage + 1, 1, Conf.maximumSpawnChance.get()));
                List<LivingEntity> livingAbove = worldIn.func_217357_a(LivingEntity.class, new AxisAlignedBB(pos.func_177984_a()));
                // The space above must be air with no living entity inside its box, so a new mob
                // is never placed onto an occupied spot.
                if (livingAbove.isEmpty() && above.func_177230_c().isAir(above, worldIn, pos.func_177984_a()) && random.nextInt(100) < chance) {
                    // The cast is needed because the config list is typed List<?>, and its
                    // validator admits only Strings.
                    String id = (String) Conf.spawnableEntities.get().get(random.nextInt(Conf.spawnableEntities.get().size()));
                    // Ids are namespace:path. An entry without a colon makes rl[1] throw, and the
                    // catch below prints that so the tick carries on.
                    String[] rl = id.split(":");
                    try {
                        EntityType<?> entityType = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(rl[0], rl[1]));
                        if (entityType != null) {
                            Entity entity = entityType.func_200721_a(worldIn);
                            if (entity != null) {
                                // Centres the entity on the block horizontally and stands it on
                                // the top face.
                                entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
                                if (worldIn.func_217376_c(entity)) {
                                    if (Conf.debug.get()) PE.LOGGER.info("Mob spawned with chance: " + chance);
                                }
                            }
                        } else
                            PE.LOGGER.warn("Entity named " + id + " doesn't exist");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    
    @Override
    public boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos, EntitySpawnPlacementRegistry.PlacementType type, @Nullable EntityType<?> entityType) {
        // Refuses every placement type, so mobs appear here only through the spawning above.
        return false;
    }
    
    
    @Override
    public boolean isToolEffective(BlockState state, ToolType tool) {
        return tool == ToolType.SHOVEL;
    }
}
