// Stand-in for the game's AxisAlignedBB.
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final BlockPos min;

    public AxisAlignedBB(BlockPos pos) {
        min = pos;
    }

    public boolean contains(double x, double y, double z) {
        return x >= min.func_177958_n() && x < min.func_177958_n() + 1 && y >= min.func_177956_o() && y < min.func_177956_o() + 1
                && z >= min.func_177952_p() && z < min.func_177952_p() + 1;
    }
}
