// Stand-in for the game's EntityType, of living entities only; its entries are registered when this class loads.
package net.minecraft.entity;

import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry {
    public static final EntityType<LivingEntity> ZOMBIE = register("zombie");
    public static final EntityType<LivingEntity> SKELETON = register("skeleton");

    private static EntityType<LivingEntity> register(String name) {
        EntityType<LivingEntity> type = new EntityType<>();
        type.setRegistryName("minecraft", name);
        return ForgeRegistries.ENTITIES.register(type);
    }

    @SuppressWarnings("unchecked")
    public T func_200721_a(IWorld world) {
        return (T) new LivingEntity(this);
    }
}
