/*
 * Declares the mod's settings as one Forge config spec, built once in the static initializer when
 * the class is first used. The public fields are the live values that the block, the world feature
 * and OptionScreen read and write. getConfigSpec exposes the spec so the settings screen can build
 * its widgets. getConfigValues returns the list that the screen's Exit button saves.
 */
package tornetro.polluted.earth;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Conf {
    /**
     * Values made with define instead of defineInRange are plain ConfigValues, not IntValues, so
     * OptionScreen shows them as text fields rather than sliders.
     */
    public static ForgeConfigSpec.ConfigValue<Integer> daysBetweenSpreadIncrease;
    public static ForgeConfigSpec.ConfigValue<Integer> maximumSpreadChance;
    public static ForgeConfigSpec.ConfigValue<Integer> daysBetweenMobSpawnIncrease;
    public static ForgeConfigSpec.ConfigValue<Integer> maximumSpawnChance;
    public static ForgeConfigSpec.ConfigValue<Integer> maximumEntityCount;
    private static final ForgeConfigSpec configSpec;
    public static ForgeConfigSpec.ConfigValue<Integer> entitySpawnChance;
    public static ForgeConfigSpec.ConfigValue<Integer> blockSpreadChance;
    /**
     * Percent chance, 0 to 100, that each EarthFeature call tries to place a block; the default of
     * 0 means world generation places none.
     */
    public static ForgeConfigSpec.ConfigValue<Integer> spawnChance;
    /**
     * Both lists hold full registry names of the form namespace:path. Blocks are matched against
     * getRegistryName().toString(), and entity names are split on the colon.
     */
    public static ForgeConfigSpec.ConfigValue<List<?>> replaceableBlocks;
    public static ForgeConfigSpec.ConfigValue<List<?>> spawnableEntities;
    public static ForgeConfigSpec.ConfigValue<Boolean> debug;
    private static final ArrayList<ForgeConfigSpec.ConfigValue<?>> configValues;
    
    
    static {
        // The lambda assigns every field as the builder defines it, so the fields are set only
        // after this block has run. The keys also become the labels in the settings screen.
        final Pair<Object, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(builder -> {
            entitySpawnChance = builder.defineInRange("Base entity spawn chance per random tick", 50, 0, 100);
            blockSpreadChance = builder.defineInRange("Base Earth spread chance per random tick", 50, 0, 100);
            // No range is set, so any integer is accepted. The value is used as a divisor of the
            // day count, and 0 turns the increase off.
            daysBetweenSpreadIncrease = builder.define("Earth spread chance increases every so many days:", 15);
            maximumSpreadChance = builder.defineInRange("Maximum chance of earth spread", 100, 0, 100);
            // Follows the same rules as the spread step: any integer is accepted, it is used as a
            // divisor, and 0 turns it off.
            daysBetweenMobSpawnIncrease = builder.define("Mob spawn chance increases every so many days:", 15);
            maximumSpawnChance = builder.defineInRange("Maximum chance of mob spawn", 100, 0, 100);
            maximumEntityCount = builder.comment("Earth will stop spawning entities when there are at least so many loaded entities").define("Maximum loaded entity count", 600);
            // The defaults are empty, so nothing spreads, spawns or generates until names are
            // added; the predicate rejects any element that is not a String.
            replaceableBlocks = builder.defineList("Replaceable blocks (full names)", Collections.emptyList(), o -> o instanceof String);
            spawnableEntities = builder.defineList("Spawnable entities (full names)", Collections.emptyList(), o -> o instanceof String);
            spawnChance = builder.defineInRange("Earth block world spawn chance", 0, 0, 100);
            debug = builder.define("Log extra information to console", false);
            return builder.build();
        });
        
        configSpec = specPair.getRight();
        
        // Holds all eleven values. The order here has no effect, since the list is only used to
        // save each value.
        configValues = Lists.newArrayList(entitySpawnChance, blockSpreadChance, daysBetweenMobSpawnIncrease, maximumSpawnChance, daysBetweenSpreadIncrease, maximumSpreadChance,
                maximumEntityCount, replaceableBlocks, spawnableEntities, spawnChance, debug);
    }
    
    public static ForgeConfigSpec getConfigSpec() {
        return configSpec;
    }
    
    public static ArrayList<ForgeConfigSpec.ConfigValue<?>> getConfigValues() {
        return configValues;
    }
}
