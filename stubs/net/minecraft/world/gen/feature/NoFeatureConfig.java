// Stand-in for the game's NoFeatureConfig.
package net.minecraft.world.gen.feature;

public class NoFeatureConfig {
}
