// Stand-in for Minecraft's container menu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.containerId = containerId; }
    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }
    // Both sides share one level in the stand-in game, so there is nothing to sync.
    protected void addDataSlots(SimpleContainerData data) {}
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean clickMenuButton(Player player, int id);
    public abstract boolean stillValid(Player player);
}
