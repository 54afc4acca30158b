// Stand-in for the game's TextFieldWidget.
package net.minecraft.client.gui.widget;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.gui.FontRenderer;

public class TextFieldWidget extends Widget {
    private String text = "";
    private Predicate<String> validator = text -> true;
    private Consumer<String> responder;

    public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, String message) {
        super(x, y, width, height, message);
    }

    public void func_146180_a(String text) {
        if (!validator.test(text)) return;
        // Stores any length here; the game cuts text to a maximum, 32 by default.
        this.text = text;
        if (responder != null) responder.accept(text);
    }

    public String func_146179_b() {
        return text;
    }

    public void func_212954_a(Consumer<String> responder) {
        this.responder = responder;
    }

    public void func_200675_a(Predicate<String> validator) {
        this.validator = validator;
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        System.out.println("<" + text + "> @" + x + "," + y + " " + width + "x" + height);
    }
}
