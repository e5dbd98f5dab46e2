// Stand-in for Minecraft's built-in registries.
package net.minecraft.core.registries;

public final class BuiltInRegistries {
    public static final String BLOCK = "block", BLOCK_ENTITY_TYPE = "block_entity_type", MENU = "menu";
}
