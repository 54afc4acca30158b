/*
 * Builds an in-game settings screen from the Forge spec in Conf. init walks every key of the spec,
 * pairs it with its live value and picks a widget by type. Ranged integers get a slider, booleans
 * a toggle button, other integers a digits-only text field, and lists a button that opens
 * ListScreen. Each widget writes and saves its value as it changes, and Exit saves every value
 * again before returning to the screen that opened this one. ListScreen edits a copy of one string
 * list and writes it back when it closes.
 */
package tornetro.polluted.earth;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.client.gui.widget.ExtendedButton;
import net.minecraftforge.fml.client.gui.widget.Slider;

import org.apache.commons.lang3.StringUtils;

public class OptionScreen extends Screen {
    /**
     * The screen shown again by onClose.
     */
    Screen previousScreen;
    
    protected OptionScreen(ITextComponent titleIn, Screen previous) {
        super(titleIn);
        previousScreen = previous;
    }
    
    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        this.renderBackground();
        this.drawCenteredString(font, title.func_150254_d(), this.width / 2, 6, 16777215);
        super.render(mouseX, mouseY, partialTicks);
        // Text fields carry their key as their message, and it is drawn here as a label ending 3
        // pixels left of the field.
        for (Widget button : this.buttons) {
            if (button instanceof TextFieldWidget && !button.getMessage().isEmpty()) {
                drawString(font, button.getMessage(), button.x - font.func_78256_a(button.getMessage()) - 3, button.y + 6, 16777215);
            }
        }
    }
    
    @Override
    protected void init() {
        super.init();
        int spacing = 30;
        // The spec map and the value map share keys: the spec gives the range, and the value map
        // gives the ConfigValue that is read and written.
        Map<String, Object> forgeSpecs = Conf.getConfigSpec().getSpec().valueMap();
        Map<String, Object> forgeValues = Conf.getConfigSpec().getValues().valueMap();
        ArrayList<ForgeConfigSpec.ConfigValue<?>> configValues = Conf.getConfigValues();
        
        for (String key : forgeSpecs.keySet()) {
            Object specObject = forgeSpecs.get(key);
            if (specObject instanceof ForgeConfigSpec.ValueSpec) {
                ForgeConfigSpec.ValueSpec valueSpec = (ForgeConfigSpec.ValueSpec) specObject;
                // Null for values defined without a range.
                Object valueRange = valueSpec.getRange();
                Object specvalue = forgeValues.get(key);
                int x = 6;
                if (specvalue instanceof ForgeConfigSpec.IntValue) {
                    ForgeConfigSpec.IntValue intValue = (ForgeConfigSpec.IntValue) specvalue;
                    if (valueRange != null) {
                        // Relies on the range printing as min ~ max, so 0 ~ 100 gives 0.0 and
                        // 100.0 as the slider limits.
                        String[] range = valueRange.toString().split(" ~ ");
                        String min = range[0];
                        String max = range[1];
                        // Created with a null handler; the real handler is installed by
                        // setPressHandler below.
                        Slider2 slider = new Slider2(x, spacing, key + ": ", Double.parseDouble(min), Double.parseDouble(max), intValue.get(), null, null);
                        slider.setWidth(width - 20);
                        slider.showDecimal = false;
                        // Runs when the slider is released and stores the slider's integer value.
                        slider.setPressHandler(pressed -> {
                            intValue.set(slider.getValueInt());
                            intValue.save();
                        });
                        addButton(slider);
                    }
                    spacing += 20;
                } else if (specvalue instanceof ForgeConfigSpec.BooleanValue) {
                    ForgeConfigSpec.BooleanValue booleanValue = (ForgeConfigSpec.BooleanValue) specvalue;
                    // The label shows the current state, and each press flips the value, relabels
                    // the button and saves.
                    Button2 extendedButton = new Button2(x, spacing, width - font.func_78256_a(key), 18, key + ": " + booleanValue.get(), null);
                    extendedButton.setPressHandler(pressed -> {
                        booleanValue.set(!booleanValue.get());
                        extendedButton.setMessage(key + ": " + booleanValue.get());
                        booleanValue.save();
                    });
                    addButton(extendedButton);
                } else if (specvalue instanceof ForgeConfigSpec.ConfigValue) {
                    ForgeConfigSpec.ConfigValue<?> configValue = (ForgeConfigSpec.ConfigValue<?>) specvalue;
                    Object obj = configValue.get();
                    // Integers defined without a range land here rather than in the IntValue
                    // branch.
                    if (obj instanceof Integer) {
                        int integer = (int) obj;
                        ForgeConfigSpec.ConfigValue<Integer> integerConfigValue = (ForgeConfigSpec.ConfigValue<Integer>) configValue;
                        // The field starts after the key's width to leave room for the label drawn
                        // in render.
                        TextFieldWidget textFieldWidget = new TextFieldWidget(font, x + font.func_78256_a(key), spacing, width - font.func_78256_a(integer + key), 18, key);
                        // Only empty text or digits can be typed, so negative numbers cannot be
                        // entered.
                        textFieldWidget.func_200675_a(s -> s.isEmpty() || StringUtils.isNumeric(s));
                        textFieldWidget.func_146180_a(String.valueOf(integer));
                        // Saves on every change and skips empty text. A digit string too large for
                        // an int, such as 9999999999, throws in parseInt and is printed, leaving
                        // the stored value unchanged.
                        textFieldWidget.func_212954_a(s -> {
                            try {
                                if (!s.isEmpty()) {
                                    integerConfigValue.set(Integer.parseInt(s));
                                    integerConfigValue.save();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        addButton(textFieldWidget);
                        spacing += 20;
                    } else if (obj instanceof List) {
                        List<String> stringList = (List<String>) obj;
                        // Passes this screen as the parent so ListScreen can return to it and
                        // rebuild it.
                        ExtendedButton edit = new ExtendedButton(x, spacing, width - 30, 20, key, pressed -> minecraft.func_147108_a(new ListScreen(new StringTextComponent(key), this, configValue, stringList)));
                        addButton(edit);
                        spacing += 20;
                    } else {
                        System.out.println(obj);
                    }
                }
            }
        }
        //Exit
        addButton(new ExtendedButton(width / 2 - font.func_78256_a("Exit") / 2, spacing + 20, 100, 20, "Exit", pressed -> {
            // Saves every value in Conf's list once more before leaving.
            configValues.forEach(ForgeConfigSpec.ConfigValue::save);
            onClose();
        }));
        
    }
    
    @Override
    public void onClose() {
        minecraft.func_147108_a(previousScreen);
    }
    
    /**
     * An ExtendedButton whose press handler is set after construction, since the handler refers to
     * the button itself.
     */
    static class Button2 extends ExtendedButton {
        public Button2(int xPos, int yPos, int width, int height, String displayString, IPressable handler) {
            super(xPos, yPos, width, height, displayString, handler);
        }
        
        public void setPressHandler(IPressable pressHandler) {
            // Writes the handler into the first field that Button declares, so this depends on
            // that field being the press handler.
            Field field = Button.class.getDeclaredFields()[0];
            try {
                field.setAccessible(true);
                field.set(this, pressHandler);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
    
    static class Slider2 extends Slider {
        private IPressable pressable;
        
        public Slider2(int xPos, int yPos, String displayStr, double minVal, double maxVal, double currentVal, IPressable handler, ISlider par) {
            super(xPos, yPos, displayStr, minVal, maxVal, currentVal, handler, par);
        }
        
        public void setPressHandler(IPressable pressHandler) {
            Field field = Button.class.getDeclaredFields()[0];
            try {
                field.setAccessible(true);
                field.set(this, pressHandler);
                // Also kept here so that onRelease can call it.
                pressable = pressHandler;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        
        @Override
        public void onRelease(double mouseX, double mouseY) {
            super.onRelease(mouseX, mouseY);
            if (pressable != null)
                pressable.onPress(this);
        }
    }
    
    /**
     * Edits one string-list config value. strings is a working copy that reaches the config only
     * in onClose.
     */
    private static class ListScreen extends Screen {
        Screen caller;
        ArrayList<String> strings;
        ForgeConfigSpec.ConfigValue<List<String>> stringListValue;
        
        
        protected ListScreen(ITextComponent titleIn, Screen parent, ForgeConfigSpec.ConfigValue<?> configValue, List<String> stringList) {
            super(titleIn);
            caller = parent;
            stringListValue = (ForgeConfigSpec.ConfigValue<List<String>>) configValue;
            strings = new ArrayList<>(stringListValue.get());
        }
        
        @Override
        protected void init() {
            super.init();
            // One-element arrays let the lambdas below change the row position.
            int[] space = {30};
            int x = 6;
            
            for (int i = 0; i < strings.size(); i++) {
                String string = strings.get(i);
                TextFieldWidget textFieldWidget = new TextFieldWidget(font, x, space[0], width - font.func_78256_a("Delete") - x - 16, 18, "");
                textFieldWidget.func_146180_a(string);
                // The row's current string, which edits and Delete look up in the list by value.
                String[] current = {string};
                textFieldWidget.func_212954_a(s -> {
                    // Blank text is ignored, so the row keeps its previous string.
                    if (!textFieldWidget.func_146179_b().isEmpty())
                        strings.set(strings.indexOf(current[0]), current[0] = textFieldWidget.func_146179_b());
                });
                addButton(textFieldWidget);
                //Delete button
                ExtendedButton delete = new ExtendedButton(textFieldWidget.x + textFieldWidget.getWidth() + 4, textFieldWidget.y, font.func_78256_a("Delete") + 10, 20, "Delete", pressed -> {
                    // Removes the field so onClose no longer collects its text, and drops the
                    // row's string; the other rows keep their places until the screen is rebuilt.
                    buttons.remove(textFieldWidget);
                    strings.remove(current[0]);
                });
                addButton(delete);
                space[0] += 24;
            }
            
            // Add new element
            String create = "Add element";
            // A separate counter for rows added later: each press moves it 20 down and adds an
            // empty field, whose text is read only in onClose.
            int[] finalSpace = {space[0]};
            ExtendedButton addElement = new ExtendedButton(width / 2 - font.func_78256_a(create) / 2, space[0], font.func_78256_a(create) + 10, 20, create, pressed -> {
                finalSpace[0] += 20;
                TextFieldWidget textFieldWidget = new TextFieldWidget(font, x, finalSpace[0], width - 40, 18, "");
                addButton(textFieldWidget);
            });
            addButton(addElement);
            //Exit
            ExtendedButton exit = new ExtendedButton(width / 2 - font.func_78256_a("Exit") / 2, finalSpace[0] + 20, font.func_78256_a("Back") + 10, 20, "Back", pressed -> {
                onClose();
            });
            // Raised after Back is placed, so the first added field sits 40 below the Add button.
            // With two rows, Add is at 78, Back at 98 and the first new field at 118.
            finalSpace[0] += 20;
            addButton(exit);
            
        }
        
        @Override
        public void render(int mouseX, int mouseY, float partialTicks) {
            this.renderBackground();
            this.drawCenteredString(font, title.func_150254_d(), this.width / 2, 6, 16777215);
            super.render(mouseX, mouseY, partialTicks);
        }
        
        @Override
        public void onClose() {
            // Adds each non-empty field text not already present. Edited rows are already in
            // strings and so are not added twice, and duplicate new entries collapse into one.
            buttons.forEach(widget -> {
                if (widget instanceof TextFieldWidget) {
                    TextFieldWidget textFieldWidget = (TextFieldWidget) widget;
                    String text = textFieldWidget.func_146179_b();
                    if (!text.isEmpty() && !strings.contains(text))
                        strings.add(text);
                }
            });
            stringListValue.set(strings);
            stringListValue.save();
            minecraft.func_147108_a(caller);
            // Calls the parent's init with two sizes read from func_228018_at_, rebuilding its
            // widgets so its list buttons pick up the saved list.
            caller.init(minecraft, minecraft.func_228018_at_().func_198107_o(), minecraft.func_228018_at_().func_198087_p());
        }
    }
    
}
