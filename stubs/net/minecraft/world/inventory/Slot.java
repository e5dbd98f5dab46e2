// Stand-in for Minecraft's inventory slot.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class Slot {
    public final int x, y;
    /**
     * Keeps only the position; the container and index are dropped, unlike Minecraft's Slot.
     */
    public Slot(Inventory container, int slot, int x, int y) {
        this.x = x;
        this.y = y;
    }
}
