// Stand-in for the game's LivingEntity.
package net.minecraft.entity;

public class LivingEntity extends Entity {
    public LivingEntity(EntityType<?> type) {
        super(type);
    }
}
