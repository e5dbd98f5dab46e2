// Stand-in for Minecraft's menu type, as NeoForge extends it.
package net.minecraft.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * Unlike Minecraft's MenuType, this stub has no two-argument create.
 */
public record MenuType<T extends AbstractContainerMenu>(Factory<T> factory) {
    public interface Factory<T> {
        T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf data);
    }
    public T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf data) {
        return factory.create(containerId, inventory, data);
    }
}
