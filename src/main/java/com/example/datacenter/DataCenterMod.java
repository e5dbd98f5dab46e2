/*
 * Hooks the mod's block, block-entity and menu deferred registers onto the mod event bus given to
 * the constructor, so their entries are added when the game runs registration.
 */
package com.example.datacenter;

import com.example.datacenter.registry.ModBlocks;
import com.example.datacenter.registry.ModMenuTypes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(DataCenterMod.MOD_ID)
public class DataCenterMod {
    public static final String MOD_ID = "datacenter";

    public DataCenterMod(IEventBus modBus) {
        ModBlocks.BLOCKS.register(modBus);
        ModBlocks.BLOCK_ENTITIES.register(modBus);
        ModMenuTypes.MENUS.register(modBus);
    }
}
