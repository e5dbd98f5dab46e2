/*
 * JUnit tests that place a miner through Main's harness on a chosen day of the era, then click,
 * render or move the player and check the menu, the block entity's slots or the text drawn.
 * Main.open replaces Minecraft's shared player and its containerMenu, which the helpers read, so
 * each helper call refers to the miner opened last.
 */
package com.example.datacenter.asic;

import static org.junit.jupiter.api.Assertions.*;

import com.example.datacenter.client.screen.AsicMinerScreen;
import com.example.datacenter.mining.MiningAlgorithm;
import com.example.datacenter.registry.ModMenuTypes;
import com.example.datacenter.trading.CoinMarket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class AsicMinerMenuTest {
    private static Player player() {
        return Minecraft.getInstance().player;
    }

    private static AsicMinerMenu menu() {
        return (AsicMinerMenu) player().containerMenu;
    }

    @Test
    void opensWithTheInventoryBelowTheStatusAreaOnlyWhereAMinerIs() {
        Main.open("asic_miner", 0);
        assertEquals(86, menu().getPlayerInvTop());
        Main.open("gpu_rig", 0);
        assertEquals(106, menu().getPlayerInvTop());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        buf.writeBlockPos(new BlockPos(9, 9, 9));
        assertThrows(IllegalStateException.class, () -> ModMenuTypes.ASIC_MINER.get().create(2, player().getInventory(), buf));
    }

    @Test
    void networkLineFollowsTheDateAndAlgorithm() {
        AsicMinerScreen screen = Main.open("gpu_rig", 4000);
        assertTrue(Main.render(screen).contains("Network: 13.60 EH/s"));
        menu().clickMenuButton(player(), MiningAlgorithm.KHEAVYHASH.ordinal());
        assertTrue(Main.render(screen).contains("Network: no chain yet"));
        screen = Main.open("gpu_rig", 5100);
        menu().clickMenuButton(player(), MiningAlgorithm.ETHASH.ordinal());
        assertTrue(Main.render(screen).contains("Network: mining ended (PoS)"));
    }

    @Test
    void selectorCyclesThroughTheDatesChainsAndTheServerAppliesIt() {
        AsicMinerScreen screen = Main.open("gpu_rig", 4000);
        assertTrue(screen.mouseClicked(20, 80, 0));
        assertTrue(Main.render(screen).contains("Mining: Litecoin - Scrypt"));
        screen.mouseClicked(20, 80, 0);
        screen.mouseClicked(20, 80, 0);
        // Kaspa has not launched, so Ethereum wraps to Bitcoin.
        assertEquals(CoinMarket.BTC, menu().getBlockEntity().getClientChain());
        assertFalse(Main.open("asic_miner", 4000).mouseClicked(20, 80, 0));
    }

    @Test
    void algorithmButtonsSelectWhatTheChipRunsAndRefuseUnknownIds() {
        Main.open("gpu_rig", 0);
        assertTrue(menu().clickMenuButton(player(), MiningAlgorithm.SCRYPT.ordinal()));
        assertEquals(CoinMarket.LTC, menu().getBlockEntity().getClientChain());
        assertFalse(menu().clickMenuButton(player(), MiningAlgorithm.values().length));
        assertFalse(menu().clickMenuButton(player(), AsicMinerMenu.CHAIN_BUTTON_BASE + CoinMarket.values().length));
        Main.open("asic_miner", 0);
        menu().clickMenuButton(player(), MiningAlgorithm.SCRYPT.ordinal());
        assertEquals(MiningAlgorithm.SHA256, menu().getBlockEntity().getClientAlgorithm());
    }

    @Test
    void closesWhenThePlayerWalksAwayOrTheBlockIsGone() {
        Main.open("asic_miner", 0);
        assertTrue(menu().stillValid(player()));
        player().setPos(0.5, 64, 9);
        assertFalse(menu().stillValid(player()));
        player().setPos(0.5, 64, 2);
        player().level().setBlock(Main.POS, Blocks.AIR.defaultBlockState(), 3);
        assertFalse(menu().stillValid(player()));
    }
}
