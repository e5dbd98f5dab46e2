/*
 * Registers the miner's menu type; IMenuTypeExtension.create builds AsicMinerMenu on the client
 * from extra data sent at opening, which Main's harness fills with the block position.
 */
package com.example.datacenter.registry;

import com.example.datacenter.DataCenterMod;
import com.example.datacenter.asic.AsicMinerMenu;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(BuiltInRegistries.MENU, DataCenterMod.MOD_ID);
    public static final Supplier<MenuType<AsicMinerMenu>> ASIC_MINER = MENUS.register("asic_miner",
            () -> IMenuTypeExtension.create(AsicMinerMenu::new));
}
