// Stand-in for the game's Blocks, registered when this class loads.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone");
    public static final Block DIRT = register("dirt");
    public static final Block GRASS_BLOCK = register("grass_block");

    private static Block register(String name) {
        // All four share one plain setup here, unlike the game's blocks.
        Block block = new Block(Block.Properties.func_200945_a(Material.field_151578_c));
        block.setRegistryName("minecraft", name);
        return ForgeRegistries.BLOCKS.register(block);
    }
}
