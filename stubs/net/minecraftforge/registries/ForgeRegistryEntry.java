// Stand-in for Forge's registry entry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistryEntry {
    private ResourceLocation registryName;

    /**
     * This stub allows renaming, while Forge throws once a name is set.
     */
    public void setRegistryName(ResourceLocation name) {
        registryName = name;
    }

    public void setRegistryName(String namespace, String path) {
        setRegistryName(new ResourceLocation(namespace, path));
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
