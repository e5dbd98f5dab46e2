/*
 * Keeps one miner's state as ints in a thirteen-slot container that the menu and screen read
 * through the getClient accessors. setChain writes the chain and algorithm slots as a pair, taking
 * the algorithm from ChainSpec and refusing one the block's AsicSpec lacks, and setAlgorithm only
 * reaches them through setChain, so these paths never leave the two slots naming different chains.
 */
package com.example.datacenter.asic;

import com.example.datacenter.mining.ChainSpec;
import com.example.datacenter.mining.MiningAlgorithm;
import com.example.datacenter.registry.ModBlocks;
import com.example.datacenter.trading.CoinMarket;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AsicMinerBlockEntity extends BlockEntity {

    private static final int CHAIN = 0, ALGORITHM = 1, TEMP_DECI_C = 2;

    // A slot per getClient... accessor; chain and algorithm start at Bitcoin on SHA-256, which every chip runs.
    private final SimpleContainerData data = new SimpleContainerData(13);

    public AsicMinerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.ASIC_MINER_ENTITY.get(), pos, state);
        // Only the temperature slot starts non-zero; every other slot begins at 0.
        data.set(TEMP_DECI_C, 250);
    }

    public AsicSpec getSpec() {
        // The cast holds only while this entity sits in an AsicMinerBlock, as for the three blocks
        // ModBlocks binds to this entity type; any other block would throw ClassCastException.
        return ((AsicMinerBlock) getBlockState().getBlock()).getSpec();
    }

    public SimpleContainerData getDataAccess() {
        return data;
    }

    // A chip that can't run the chain's algorithm stays where it is.
    public void setChain(CoinMarket coin) {
        // For example, a GPU rig given LTC gets SCRYPT, which its spec lists, so both slots become
        // 1; a SHA-256 chip given LTC keeps its old values.
        MiningAlgorithm algorithm = ChainSpec.of(coin).algorithm();
        if (getSpec().supportedAlgorithms().contains(algorithm)) {
            data.set(CHAIN, coin.ordinal());
            data.set(ALGORITHM, algorithm.ordinal());
        }
    }

    /**
     * Calls setChain for each coin whose chain uses the algorithm; ChainSpec gives each algorithm
     * one coin, so SCRYPT picks LTC.
     */
    public void setAlgorithm(MiningAlgorithm algorithm) {
        for (CoinMarket coin : CoinMarket.values()) {
            if (ChainSpec.of(coin).algorithm() == algorithm) {
                setChain(coin);
            }
        }
    }

    public CoinMarket getClientChain() {
        return CoinMarket.byOrdinal(data.get(CHAIN));
    }

    public MiningAlgorithm getClientAlgorithm() {
        // Indexes the array directly, so a stored value out of range throws, whereas
        // getClientChain gives null.
        return MiningAlgorithm.values()[data.get(ALGORITHM)];
    }

    public int getClientTempDeciC() {
        return data.get(TEMP_DECI_C);
    }

    public long getClientHashrate() {
        return data.get(3);
    }

    public long getClientRatePerHour() {
        return data.get(4);
    }

    public int getClientPayoutMode() {
        return data.get(5);
    }

    public int getClientSoloBlocksHere() {
        return data.get(6);
    }

    public long getClientDogeRatePerHour() {
        return data.get(7);
    }

    public int getClientPowerDelivered() {
        return data.get(8);
    }

    public int getClientMode() {
        return data.get(9);
    }

    public int getClientFlowMb() {
        return data.get(10);
    }

    public int getClientWaterMb() {
        return data.get(11);
    }

    public int getClientHotMb() {
        return data.get(12);
    }
}
