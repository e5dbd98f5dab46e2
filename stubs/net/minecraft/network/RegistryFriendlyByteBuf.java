// Stand-in for Minecraft's network buffer.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import net.minecraft.core.BlockPos;

public class RegistryFriendlyByteBuf {
    private final Queue<Integer> values = new ArrayDeque<>();
    public void writeBlockPos(BlockPos pos) { values.addAll(List.of(pos.getX(), pos.getY(), pos.getZ())); }
    /**
     * Three queued ints here; Minecraft writes one packed long.
     */
    public BlockPos readBlockPos() { return new BlockPos(values.remove(), values.remove(), values.remove()); }
}
