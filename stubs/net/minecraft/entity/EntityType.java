// Stand-in for the game's EntityType, its entries registered when this class loads.
package net.minecraft.entity;

import java.util.function.Function;

import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry {
    public static final EntityType<LivingEntity> ZOMBIE = register("zombie", LivingEntity::new);
    public static final EntityType<LivingEntity> SKELETON = register("skeleton", LivingEntity::new);
    private final Function<EntityType<T>, T> factory;

    private EntityType(Function<EntityType<T>, T> factory) {
        this.factory = factory;
    }

    private static <T extends Entity> EntityType<T> register(String name, Function<EntityType<T>, T> factory) {
        EntityType<T> type = new EntityType<>(factory);
        type.setRegistryName("minecraft", name);
        return ForgeRegistries.ENTITIES.register(type);
    }

    public T func_200721_a(IWorld world) {
        return factory.apply(this);
    }
}
