package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

/** Stand-in for Minecraft 1.11.2: the English text of a key, its %s filled with the texts of args. */
public class TextComponentTranslation implements ITextComponent {
    private final Style style = new Style();
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public Style func_150256_b() {
        return style;
    }

    @Override
    public String toString() {
        return String.format(I18n.func_74838_a(key), args);
    }
}
