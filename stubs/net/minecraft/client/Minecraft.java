// Stand-in for the game's client: shows the current screen as text and takes input lines.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;

public class Minecraft {
    public Screen currentScreen;
    private final MainWindow window;
    private Widget focused;

    public Minecraft(int width, int height) {
        window = new MainWindow(width, height);
    }

    /**
     * Null just clears the screen here; with no world loaded the game shows the main menu.
     */
    public void func_147108_a(Screen screen) {
        currentScreen = screen;
        focused = null;
        if (screen != null) screen.init(this, window.func_198107_o(), window.func_198087_p());
    }

    public MainWindow func_228018_at_() {
        return window;
    }

    /**
     * Unlike the game's run, this one reads text commands, renders before each, and returns when
     * the screen closes or input ends.
     */
    public void run(BufferedReader input) throws IOException {
        String line;
        while (currentScreen != null) {
            currentScreen.render(0, 0, 0);
            if ((line = input.readLine()) == null) return;
            String[] words = line.trim().split(" ", 2);
            TextFieldWidget field = focused instanceof TextFieldWidget ? (TextFieldWidget) focused : null;
            if (words[0].equals("click") || words[0].equals("release")) {
                String[] xy = words[1].split(" ");
                double x = Double.parseDouble(xy[0]), y = Double.parseDouble(xy[1]);
                for (Widget widget : new ArrayList<>(currentScreen.buttons)) {
                    if (widget.isMouseOver(x, y)) {
                        if (words[0].equals("release")) {
                            widget.onRelease(x, y);
                        } else {
                            focused = widget;
                            widget.onClick(x, y);
                        }
                        break;
                    }
                }
            } else if (words[0].equals("type") && field != null) {
                field.func_146180_a(field.func_146179_b() + words[1]);
            } else if (words[0].equals("backspace") && field != null && !field.func_146179_b().isEmpty()) {
                field.func_146180_a(field.func_146179_b().substring(0, field.func_146179_b().length() - 1));
            } else if (words[0].equals("esc")) {
                currentScreen.onClose();
            }
        }
    }
}
