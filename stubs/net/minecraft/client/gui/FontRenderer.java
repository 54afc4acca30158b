// Stand-in for the game's FontRenderer: every character is 6 wide.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78256_a(String text) {
        return 6 * text.length();
    }
}
