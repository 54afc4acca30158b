// Stand-in for the game's Entity.
package net.minecraft.entity;

public class Entity {
    public final EntityType<?> type;
    public double x, y, z;

    public Entity(EntityType<?> type) {
        this.type = type;
    }

    /**
     * Sets coordinates only; the game also moves the bounding box.
     */
    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
