/*
 * Drives the mod from a plain main method: loads it, builds a small flat world, lets biome
 * features seed polluted earth, ticks the world, then opens the config screen on standard input.
 * The 32×32 patch is split into four 16×16 chunks, each given a biome whose top-layer features run
 * from the chunk's corner, and a running earth count is printed after each. One more earth block
 * is then set and world time is set from the day argument. After the ticks, the earth count and
 * entity counts per type name, sorted by name, are printed.
 */
package tornetro.polluted.earth;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;

/**
 * The start, playing the game's part. Arguments: days of world time (default 0), ticks (default 100).
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(PE.class);
        ServerWorld world = new ServerWorld();
        Random random = new Random();
        for (int i = 0; i < 32 * 32 * 5; i++) {
            // Index i covers 5 layers of 1024: y 0 to 2 (i below 3072) get stone, y 3 dirt, y 4
            // grass; e.g. i = 3100 is x 28, y 3, z 0.
            Block block = i < 3072 ? Blocks.STONE : i < 4096 ? Blocks.DIRT : Blocks.GRASS_BLOCK;
            world.func_175656_a(new BlockPos(i % 32, i / 1024, i / 32 % 32), block.func_176223_P());
        }
        Biome[] chunkBiomes = {Biomes.field_76772_c, Biomes.field_76769_d, Biomes.field_76772_c, Biomes.field_76779_k};
        for (int chunk = 0; chunk < 4; chunk++) {
            BlockPos corner = new BlockPos(chunk % 2 * 16, 0, chunk / 2 * 16);
            chunkBiomes[chunk].getFeatures(GenerationStage.Decoration.TOP_LAYER_MODIFICATION).forEach(feature -> feature.place(world, null, random, corner));
            System.out.println("Chunk " + corner + " (" + chunkBiomes[chunk].getRegistryName() + "): " + count(world) + " polluted earth blocks so far");
        }
        world.func_175656_a(new BlockPos(16, 4, 16), PE.pollutedEarth.func_176223_P());
        int days = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 100;
        // The long cast keeps large day counts from overflowing int: 89,479 days times 24000
        // already passes 2,147,483,647.
        world.setGameTime((long) days * Tool.DAY_LENGTH);
        for (int tick = 0; tick < ticks; tick++) {
            world.tick(random);
        }
        System.out.println("After " + ticks + " ticks from day " + days + ": " + count(world) + " polluted earth blocks, entities "
                + world.func_217450_l().stream().collect(Collectors.groupingBy(entity -> entity.type.getRegistryName().toString(), TreeMap::new, Collectors.counting())));
        Minecraft minecraft = new Minecraft(480, 300);
        minecraft.func_147108_a(ModLoadingContext.get().getExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY).get().apply(minecraft, null));
        minecraft.run(new BufferedReader(new InputStreamReader(System.in)));
    }

    private static int count(ServerWorld world) {
        int count = 0;
        for (int i = 0; i < 32 * 32 * 256; i++) {
            if (world.func_180495_p(new BlockPos(i % 32, i / 1024, i / 32 % 32)).func_177230_c() == PE.pollutedEarth) count++;
        }
        return count;
    }
}
