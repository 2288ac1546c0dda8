package net.minecraft.util.text.event;

/** Stand-in for Minecraft 1.11.2: what clicking a chat text does. */
public class ClickEvent {
    public enum Action {
        OPEN_FILE
    }

    public final Action action;
    public final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }
}
