// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
    public AbstractContainerMenu containerMenu;
    private final Inventory inventory = new Inventory(this);
    private final Level level;
    private double x, y, z;
    /**
     * Unlike Minecraft's abstract Player, this one is built from a level alone.
     */
    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public Inventory getInventory() { return inventory; }
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public double distanceToSqr(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
