// Stand-in for the game's Biomes, registered when this class loads.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistries;

public class Biomes {
    /**
     * Only eight biomes are registered here; the game has many more.
     */
    public static final Biome field_76772_c = register("plains");
    public static final Biome field_76769_d = register("desert");
    public static final Biome field_76778_j = register("nether");
    public static final Biome field_76779_k = register("the_end");
    public static final Biome field_201936_P = register("small_end_islands");
    public static final Biome field_201937_Q = register("end_midlands");
    public static final Biome field_201938_R = register("end_highlands");
    public static final Biome field_201939_S = register("end_barrens");

    private static Biome register(String name) {
        Biome biome = new Biome();
        biome.setRegistryName("minecraft", name);
        return ForgeRegistries.BIOMES.register(biome);
    }
}
