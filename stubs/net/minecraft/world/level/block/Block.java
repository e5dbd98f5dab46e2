// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState defaultState = new BlockState(this);
    /**
     * Properties are ignored here.
     */
    public Block(Properties properties) {}
    public BlockState defaultBlockState() { return defaultState; }
    public static class Properties {
        public static Properties of() { return new Properties(); }
    }
}
