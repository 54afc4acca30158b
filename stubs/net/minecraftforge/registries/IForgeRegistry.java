// Stand-in for Forge's registry: entries by name, in registration order.
package net.minecraftforge.registries;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends ForgeRegistryEntry> implements Iterable<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public <T extends V> T register(T value) {
        // This stub accepts a null name, unlike Forge, which throws.
        entries.put(value.getRegistryName(), value);
        return value;
    }

    public V getValue(ResourceLocation name) {
        return entries.get(name);
    }

    @Override
    public Iterator<V> iterator() {
        return entries.values().iterator();
    }
}
