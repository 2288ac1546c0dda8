package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;

/** Stand-in for Minecraft 1.11.2: a text's click event and underline. */
public class Style {
    public ClickEvent clickEvent;
    public Boolean underlined;

    public Style func_150241_a(ClickEvent event) {
        clickEvent = event;
        return this;
    }

    public Style func_150228_d(Boolean underlined) {
        this.underlined = underlined;
        return this;
    }
}
