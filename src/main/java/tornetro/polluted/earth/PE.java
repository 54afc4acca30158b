/*
 * Registers one block, its inventory item and one world-generation feature with Forge, then
 * attaches that feature to most biomes and offers a config screen on the client. The constructor
 * registers the common config and subscribes this instance to the mod event bus, which then calls
 * the handlers below. The block and item handlers share the static pollutedEarth, and the feature
 * handler and common setup share earthGenerator. Each of these fields is filled in a registry
 * event and read by a later handler, so the handlers depend on Forge firing registry events in its
 * fixed order before common setup.
 */
package tornetro.polluted.earth;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod id given here is also the namespace for every registry name this class sets.
 */
@Mod(PE.ID)
public class PE {
    static final String ID = "polluted_earth";
    static final String NAME = "Polluted Earth";
    /**
     * Null until the block registry event runs, and it is read later by the item handler.
     */
    public static Block pollutedEarth;
    private static EarthFeature earthGenerator;
    /**
     * Assigned only when the constructor runs, so it is null before the mod is constructed.
     */
    static Logger LOGGER;

    public PE() {
        LOGGER = LogManager.getLogger(NAME);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Conf.getConfigSpec());
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Without this call none of the @SubscribeEvent methods below would run.
        eventBus.register(this);
    }

    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> blockRegister) {
        IForgeRegistry<Block> forgeRegistry = blockRegister.getRegistry();

        Block.Properties blockProperties = Block.Properties.func_200945_a(Material.field_151578_c).func_200944_c().func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b);

        pollutedEarth = new BlockPollutedEarth(blockProperties);
        pollutedEarth.setRegistryName(ID, "polluted_earth");
        forgeRegistry.register(pollutedEarth);
    }

    @SubscribeEvent
    public void registerBlockItems(RegistryEvent.Register<Item> itemRegister) {
        IForgeRegistry<Item> forgeRegistry = itemRegister.getRegistry();

        // Depends on pollutedEarth already being set, which holds because Forge registers blocks
        // before items.
        BlockItem blockItem = new BlockItem(pollutedEarth, new Item.Properties().func_200916_a(ItemGroup.field_78031_c));
        // Reuses the block's key, so block and item both end up as polluted_earth:polluted_earth.
        blockItem.setRegistryName(pollutedEarth.getRegistryName());
        forgeRegistry.register(blockItem);
    }

    @SubscribeEvent
    public void registerWorldFeature(RegistryEvent.Register<Feature<?>> registryEvent) {
        earthGenerator = new EarthFeature(null);
        earthGenerator.setRegistryName(ID, "earth_feature");
        registryEvent.getRegistry().register(earthGenerator);
    }

    @SubscribeEvent
    public void setup(FMLCommonSetupEvent commonSetupEvent) {
        // Add the feature to every biome except the Nether and End ones
        ForgeRegistries.BIOMES.forEach((biome) -> {
            // Uses reference comparison on six fixed biome fields, so every other registered biome
            // gets the feature.
            if(biome != Biomes.field_201939_S && biome != Biomes.field_201938_R && biome != Biomes.field_201937_Q && biome != Biomes.field_76779_k
               && biome != Biomes.field_201936_P && biome != Biomes.field_76778_j) {
                // The feature is added at the top-layer modification stage, and a new
                // NoFeatureConfig is built for each biome.
                biome.func_203611_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION, earthGenerator.func_225566_b_(new NoFeatureConfig()));
            }
        });
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent clientSetupEvent) {
        // The factory receives the parent screen and passes it on to OptionScreen.
        ModLoadingContext.get().registerExtensionPoint(
                ExtensionPoint.CONFIGGUIFACTORY, () -> (minecraft, screen) -> new OptionScreen(new TranslationTextComponent("pe.config"), screen));
    }

}
