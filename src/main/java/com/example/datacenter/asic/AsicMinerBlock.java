/*
 * A block that carries one fixed AsicSpec, chosen when ModBlocks registers it, and creates an
 * AsicMinerBlockEntity wherever it is placed; that entity reads the spec back through getSpec on
 * its own block, so every miner kind shares this class and one entity type.
 */
package com.example.datacenter.asic;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AsicMinerBlock extends Block implements EntityBlock {

    private final AsicSpec spec;

    public AsicMinerBlock(AsicSpec spec, Properties properties) {
        super(properties);
        this.spec = spec;
    }

    public AsicSpec getSpec() {
        return spec;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new AsicMinerBlockEntity(pos, state);
    }
}
