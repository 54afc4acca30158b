// Stand-in for the game's Screen: draws its text and widgets to standard output.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
    protected final ITextComponent title;
    protected Minecraft minecraft;
    protected final FontRenderer font = new FontRenderer();
    public int width, height;
    public final List<Widget> buttons = new ArrayList<>();

    protected Screen(ITextComponent title) {
        this.title = title;
    }

    protected void init() {
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        buttons.clear();
        init();
    }

    protected <T extends Widget> T addButton(T widget) {
        buttons.add(widget);
        return widget;
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        for (Widget widget : buttons) {
            widget.render(mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Prints a divider where the game draws a background.
     */
    public void renderBackground() {
        System.out.println("----");
    }

    /**
     * Prints text and position, ignoring color, where the game draws it.
     */
    public void drawString(FontRenderer font, String text, int x, int y, int color) {
        System.out.println(text + " @" + x + "," + y);
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        drawString(font, text, x - font.func_78256_a(text) / 2, y, color);
    }

    public void onClose() {
        minecraft.func_147108_a(null);
    }
}
