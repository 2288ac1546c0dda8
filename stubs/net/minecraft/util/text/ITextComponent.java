package net.minecraft.util.text;

/** Stand-in for Minecraft 1.11.2: a chat text with a style; toString gives the text. */
public interface ITextComponent {
    Style func_150256_b();
}
