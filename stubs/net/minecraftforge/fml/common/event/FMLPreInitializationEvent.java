package net.minecraftforge.fml.common.event;

/** Stand-in for Forge: fired by the host before the server starts. */
public class FMLPreInitializationEvent {
}
