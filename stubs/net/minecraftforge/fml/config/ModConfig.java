// Stand-in for Forge's ModConfig: the config file config/<modid>-<type>.toml.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final ForgeConfigSpec spec;
    private final Path path;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        path = Paths.get("config", modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
    }

    public void load() throws IOException {
        Files.createDirectories(path.getParent());
        CommentedFileConfig config = CommentedFileConfig.builder(path, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        config.load();
        spec.setConfig(config);
    }

    /**
     * Only COMMON exists here, while Forge also has CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }
}
