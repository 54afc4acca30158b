// Stand-in for Forge's mod loading: does the game's part in loading one mod.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class ModLoader {
    public static void load(Class<?> modClass) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        List<Config> mods = new TomlParser().parse(modClass.getResource("/META-INF/mods.toml")).get("mods");
        if (mods.stream().noneMatch(mod -> modId.equals(mod.get("modId")))) {
            throw new IllegalStateException("META-INF/mods.toml does not list " + modId);
        }
        Configurator.setRootLevel(Level.INFO);
        for (String bootstrap : new String[] {"net.minecraft.block.Blocks", "net.minecraft.entity.EntityType", "net.minecraft.world.biome.Biomes"}) {
            Class.forName(bootstrap);
        }
        ModLoadingContext.get().modId = modId;
        modClass.getConstructor().newInstance();
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.load();
        }
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only these three registries get register events here, while Forge fires one for every
        // registry, entity types and biomes included.
        bus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register<>(Feature.class, ForgeRegistries.FEATURES));
        bus.post(new FMLCommonSetupEvent());
        // Client setup is always posted here, unlike Forge, which skips it on a dedicated server.
        bus.post(new FMLClientSetupEvent());
    }
}
