// Stand-in for the game's GenerationSettings.
package net.minecraft.world.gen;

public class GenerationSettings {
}
