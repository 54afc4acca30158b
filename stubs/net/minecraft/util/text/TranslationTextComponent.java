// Stand-in for the game's TranslationTextComponent: shows its key.
package net.minecraft.util.text;

public class TranslationTextComponent extends StringTextComponent {
    public TranslationTextComponent(String key) {
        super(key);
    }
}
