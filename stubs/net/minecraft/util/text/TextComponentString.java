package net.minecraft.util.text;

/** Stand-in for Minecraft 1.11.2: a plain chat text. */
public class TextComponentString implements ITextComponent {
    private final Style style = new Style();
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    @Override
    public Style func_150256_b() {
        return style;
    }

    /**
     * Gives bare text; Minecraft's toString adds siblings and style.
     */
    @Override
    public String toString() {
        return text;
    }
}
