// Stand-in for Minecraft's container level access.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * A record here; in Minecraft it is an interface.
 */
public record ContainerLevelAccess(Level level, BlockPos pos) {
    public static final ContainerLevelAccess NULL = new ContainerLevelAccess(null, null);
    public static ContainerLevelAccess create(Level level, BlockPos pos) { return new ContainerLevelAccess(level, pos); }
    public <T> T evaluate(BiFunction<Level, BlockPos, T> function, T defaultValue) {
        return level == null ? defaultValue : function.apply(level, pos);
    }
}
