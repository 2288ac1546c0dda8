package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.11.2: who runs a command. */
public interface ICommandSender {
    void func_174794_a(CommandResultStats.Type type, int amount);

    World func_130014_f_();

    void func_145747_a(ITextComponent component);
}
