// Stand-in for Forge's ExtendedButton.
package net.minecraftforge.fml.client.gui.widget;

import net.minecraft.client.gui.widget.button.Button;

public class ExtendedButton extends Button {
    public ExtendedButton(int xPos, int yPos, int width, int height, String displayString, IPressable handler) {
        super(xPos, yPos, width, height, displayString, handler);
    }
}
