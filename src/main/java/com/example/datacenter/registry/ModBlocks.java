/*
 * Creates the mod's block and block-entity deferred registers with their entries: three miner
 * blocks differing only in the AsicSpec they carry, and one block entity type valid for all three.
 * The type's factory calls get on each block supplier, so it relies on blocks being registered
 * before block entity types; DataCenterMod attaches both registers to the bus.
 */
package com.example.datacenter.registry;

import com.example.datacenter.DataCenterMod;
import com.example.datacenter.asic.AsicMinerBlock;
import com.example.datacenter.asic.AsicMinerBlockEntity;
import com.example.datacenter.asic.AsicSpec;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, DataCenterMod.MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, DataCenterMod.MOD_ID);
    public static final Supplier<AsicMinerBlock> ASIC_MINER = BLOCKS.register("asic_miner",
            () -> new AsicMinerBlock(AsicSpec.SHA256_ASIC, Block.Properties.of()));
    public static final Supplier<AsicMinerBlock> HYDRO_MINER = BLOCKS.register("hydro_miner",
            () -> new AsicMinerBlock(AsicSpec.HYDRO_ASIC, Block.Properties.of()));
    public static final Supplier<AsicMinerBlock> GPU_RIG = BLOCKS.register("gpu_rig",
            () -> new AsicMinerBlock(AsicSpec.GPU_RIG, Block.Properties.of()));
    /**
     * One type serves every miner block, since each entity learns its kind from its block's spec;
     * build(null) gives no data-fixer type.
     */
    public static final Supplier<BlockEntityType<AsicMinerBlockEntity>> ASIC_MINER_ENTITY = BLOCK_ENTITIES.register(
            "asic_miner", () -> BlockEntityType.Builder.of(AsicMinerBlockEntity::new,
                    ASIC_MINER.get(), HYDRO_MINER.get(), GPU_RIG.get()).build(null));
}
