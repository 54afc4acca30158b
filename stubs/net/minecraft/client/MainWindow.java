// Stand-in for the game's window.
package net.minecraft.client;

public class MainWindow {
    private final int width, height;

    /**
     * Size is fixed here; the game's window can resize.
     */
    MainWindow(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int func_198107_o() {
        return width;
    }

    public int func_198087_p() {
        return height;
    }
}
