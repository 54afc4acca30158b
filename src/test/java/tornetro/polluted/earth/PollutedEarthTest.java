/*
 * Checks the mod end to end: a config file is written, the mod is loaded once, and all tests share
 * its registries and static Conf values. World tests build small worlds by hand, tick them with
 * seeded Random and count polluted earth in a fixed box around the origin. The world and file
 * tests set each Conf value they change back, since later tests read the same values. Screen tests
 * drive the client with click, release, type and backspace lines and check the saved file text.
 */
package tornetro.polluted.earth;

import static java.nio.charset.StandardCharsets.UTF_8;
import static net.minecraft.world.gen.GenerationStage.Decoration.TOP_LAYER_MODIFICATION;
import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItem;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Every job, through one load of the mod with a config file written as a user would.
class PollutedEarthTest {
    static final Path FILE = Paths.get("config", "polluted_earth-common.toml");
    static final List<String> REPLACEABLE = Arrays.asList("minecraft:dirt", "minecraft:grass_block");
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    /**
     * Runs once before all tests; writing the file before loading makes the mod start from these
     * values, and every test then shares this load.
     */
    @BeforeAll
    static void load() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.write(FILE, Arrays.asList("\"Replaceable blocks (full names)\" = [\"minecraft:dirt\", \"minecraft:grass_block\"]",
                "\"Spawnable entities (full names)\" = [\"minecraft:zombie\", \"minecraft:skeleton\"]",
                "\"Earth block world spawn chance\" = 100", "\"Base entity spawn chance per random tick\" = 100"));
        ModLoader.load(PE.class);
    }

    @Test
    void loadingRegistersBlockItemAndFeature() {
        ResourceLocation name = new ResourceLocation(PE.ID, "polluted_earth");
        Block block = ForgeRegistries.BLOCKS.getValue(name);
        assertTrue(block instanceof BlockPollutedEarth && block.ticksRandomly);
        assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(name)).block);
        assertTrue(ForgeRegistries.FEATURES.getValue(new ResourceLocation(PE.ID, "earth_feature")) instanceof EarthFeature);
    }

    @Test
    void commonSetupAddsFeatureToAllButNetherAndEndBiomes() {
        for (Biome biome : ForgeRegistries.BIOMES) {
            List<ConfiguredFeature<?>> features = biome.getFeatures(TOP_LAYER_MODIFICATION);
            assertEquals(biome == Biomes.field_76772_c || biome == Biomes.field_76769_d ? 1 : 0, features.size(), biome.getRegistryName().toString());
            features.forEach(feature -> assertTrue(feature.feature instanceof EarthFeature));
        }
    }

    @Test
    void featurePlacesOnListedSurfaceBlockOnly() {
        ConfiguredFeature<?> feature = Biomes.field_76772_c.getFeatures(TOP_LAYER_MODIFICATION).get(0);
        // flat puts the first block at y 0 and the second at y 1, so listed dirt sits under stone
        // in the second world.
        ServerWorld grass = flat(Blocks.STONE, Blocks.GRASS_BLOCK), stone = flat(Blocks.DIRT, Blocks.STONE);
        assertTrue(feature.place(grass, null, new Random(1), ORIGIN));
        assertEquals(1, count(grass));
        // Only a listed surface block may turn, so this placement fails.
        assertFalse(feature.place(stone, null, new Random(1), ORIGIN));
        assertEquals(0, count(stone));
    }

    @Test
    void spreadsToOneListedNeighbourATickWithChanceGrowingWithDays() {
        ServerWorld world = new ServerWorld();
        set(world, ORIGIN, PE.pollutedEarth);
        // Dirt above and grass to the north are listed, the other four sides are stone, so at most
        // three earth blocks can exist.
        for (Direction side : Direction.values()) {
            set(world, ORIGIN.func_177972_a(side), side == Direction.UP ? Blocks.DIRT : side == Direction.NORTH ? Blocks.GRASS_BLOCK : Blocks.STONE);
        }
        // Base chance 0 at day 0: 100 ticks must spread nothing.
        Conf.blockSpreadChance.set(0);
        Random random = new Random(1);
        tick(world, random, 100);
        assertEquals(1, count(world));
        // By day 1500 the chance has grown past 0; each tick may add at most one block.
        world.setGameTime(1500L * Tool.DAY_LENGTH);
        for (int i = 0; i < 100; i++) {
            long before = count(world);
            world.tick(random);
            assertTrue(count(world) - before <= 1);
        }
        // Reset before asserting so a failure leaves the shared value as later tests expect; 3 is
        // the origin plus both listed neighbours.
        Conf.blockSpreadChance.set(50);
        assertEquals(3, count(world));
        // No assertion follows, so only an exception while ticking with 0-day intervals fails the
        // test.
        Conf.daysBetweenSpreadIncrease.set(0);
        Conf.daysBetweenMobSpawnIncrease.set(0);
        tick(world, random, 10);
        Conf.daysBetweenSpreadIncrease.set(15);
        Conf.daysBetweenMobSpawnIncrease.set(15);
    }

    @Test
    void spawnsListedEntityOnFreeAirBelowTheCap() {
        ServerWorld open = new ServerWorld(), covered = new ServerWorld();
        set(open, ORIGIN, PE.pollutedEarth);
        set(covered, ORIGIN, PE.pollutedEarth);
        set(covered, ORIGIN.func_177984_a(), Blocks.STONE);
        // One seeded Random drives both worlds in turn, so results depend on this order.
        Random random = new Random(1);
        tick(open, random, 100);
        tick(covered, random, 100);
        assertTrue(covered.func_217450_l().isEmpty());
        assertEquals(1, open.func_217450_l().size());
        assertTrue(Arrays.asList(EntityType.ZOMBIE, EntityType.SKELETON).contains(open.func_217450_l().get(0).type));
        // At a cap of 1, with one entity already loaded, a second earth block adds none.
        Conf.maximumEntityCount.set(1);
        set(open, new BlockPos(5, 0, 5), PE.pollutedEarth);
        tick(open, random, 100);
        Conf.maximumEntityCount.set(600);
        assertEquals(1, open.func_217450_l().size());
        // An unknown name spawns nothing, even once the earth is uncovered.
        Conf.spawnableEntities.set(Arrays.asList("minecraft:nothing"));
        set(covered, ORIGIN.func_177984_a(), Blocks.AIR);
        tick(covered, random, 100);
        Conf.spawnableEntities.set(Arrays.asList("minecraft:zombie", "minecraft:skeleton"));
        assertTrue(covered.func_217450_l().isEmpty());
    }

    @Test
    void configFileIsFilledReadAndSaved() throws IOException {
        // Loading filled in the missing entry with its comment on the line just before; the values
        // read match the written file.
        assertTrue(read().contains("#Earth will stop spawning entities when there are at least so many loaded entities\n\"Maximum loaded entity count\" = 600"));
        assertEquals(REPLACEABLE, Conf.replaceableBlocks.get());
        assertEquals(100, Conf.spawnChance.get());
        Conf.maximumSpawnChance.set(90);
        Conf.maximumSpawnChance.save();
        assertTrue(read().contains("\"Maximum chance of mob spawn\" = 90"));
        Conf.maximumSpawnChance.set(100);
    }

    @Test
    void configScreenSavesEachKindOfValue() throws IOException {
        Minecraft minecraft = new Minecraft(480, 300);
        Screen parent = new Screen(new StringTextComponent("parent")) {};
        minecraft.func_147108_a(ModLoadingContext.get().getExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY).get().apply(minecraft, parent));
        // Each input call continues on the screen left by the previous one; this click writes the
        // log flag to the file.
        input(minecraft, "click 10 235");
        assertTrue(read().contains("\"Log extra information to console\" = true"));
        // The click leaves the chance at 100; only the release at the same point stores 20.
        input(minecraft, "click 10 235", "click 100 35");
        assertEquals(100, Conf.entitySpawnChance.get());
        input(minecraft, "release 100 35");
        assertTrue(read().contains("\"Base entity spawn chance per random tick\" = 20"));
        // The field starts at 15, the value the spread test restores; type appends whole words, so
        // "157x" fails the field's check and is dropped, backspace leaves 1, and "2" gives 12.
        input(minecraft, "click 310 75", "type 7x", "backspace", "type 2");
        assertTrue(read().contains("\"Earth spread chance increases every so many days:\" = 12"));
        // These steps remove dirt, append x to the grass entry and add stone, saving the list
        // while the option screen stays open.
        input(minecraft, "click 10 175", "click 440 35", "click 10 59", "type x", "click 210 80", "click 10 120", "type minecraft:stone", "click 230 100");
        assertTrue(read().contains("\"Replaceable blocks (full names)\" = [\"minecraft:grass_blockx\", \"minecraft:stone\"]"));
        assertTrue(minecraft.currentScreen instanceof OptionScreen);
        Conf.replaceableBlocks.set(REPLACEABLE);
        // The button at 230,255 leads back to the parent given when the screen was opened.
        input(minecraft, "click 230 255");
        assertSame(parent, minecraft.currentScreen);
    }

    @Test
    void blockRefusesCreatureSpawnsAndPrefersShovel() {
        assertFalse(PE.pollutedEarth.canCreatureSpawn(null, new ServerWorld(), ORIGIN, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntityType.ZOMBIE));
        assertTrue(PE.pollutedEarth.isToolEffective(null, ToolType.SHOVEL));
        assertFalse(PE.pollutedEarth.isToolEffective(null, null));
    }

    static ServerWorld flat(Block under, Block surface) {
        ServerWorld world = new ServerWorld();
        for (int i = 0; i < 512; i++) {
            set(world, new BlockPos(i % 16, i / 256, i / 16 % 16), i < 256 ? under : surface);
        }
        return world;
    }

    /**
     * Scans 867 spots, x and z from −1 to 15 and y from −1 to 1: i = 0 is (−1,−1,−1), i = 866 is
     * (15,1,15).
     */
    static int count(ServerWorld world) {
        int count = 0;
        for (int i = 0; i < 17 * 17 * 3; i++) {
            if (block(world, new BlockPos(i % 17 - 1, i / 289 - 1, i / 17 % 17 - 1)) == PE.pollutedEarth) count++;
        }
        return count;
    }

    static Block block(ServerWorld world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    static void set(ServerWorld world, BlockPos pos, Block block) {
        world.func_175656_a(pos, block.func_176223_P());
    }

    static void tick(ServerWorld world, Random random, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick(random);
        }
    }

    /**
     * Commands go one per line; run returns when they run out, keeping the current screen for the
     * next call.
     */
    static void input(Minecraft minecraft, String... lines) throws IOException {
        minecraft.run(new BufferedReader(new StringReader(String.join("\n", lines))));
    }

    static String read() throws IOException {
        return new String(Files.readAllBytes(FILE), UTF_8);
    }
}
