package com.example.datacenter.asic;

import com.example.datacenter.mining.MiningAlgorithm;
import com.example.datacenter.registry.ModMenuTypes;
import com.example.datacenter.trading.CoinMarket;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Server/client container for {@link AsicMinerBlockEntity}: just the player inventory (the
 * miner has no slots). Hash rate is shown on the screen from synced fields.
 */
public class AsicMinerMenu extends AbstractContainerMenu {

    /** Screen content starts here; mirrored client-side in {@link com.example.datacenter.client.screen.AsicMinerScreen}. */
    public static final int CONTENT_TOP = 20;

    // Content area heights below CONTENT_TOP: fixed chip = 5 status lines + selector = 66; programmable is 20px taller.
    private static final int CONTENT_HEIGHT_FIXED = 66;
    private static final int CONTENT_HEIGHT_PROGRAMMABLE = 86;

    private final AsicMinerBlockEntity blockEntity;
    private final ContainerLevelAccess access;
    private final int playerInvTop;

    /** Chain-selector button ids are chain ordinals offset past the algorithm-id range. */
    public static final int CHAIN_BUTTON_BASE = 300;

    /**
     * Builds the slot layout from the chip's spec, so the grid sits at 86px (fixed chip) or 106px
     * (programmable) below the top.
     */
    public AsicMinerMenu(int containerId, Inventory playerInventory, AsicMinerBlockEntity blockEntity) {
        super(ModMenuTypes.ASIC_MINER.get(), containerId);
        this.blockEntity = blockEntity;
        // Without a level the access is NULL, and stillValid then falls back to its default of
        // true.
        this.access = blockEntity.getLevel() != null
                ? ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos())
                : ContainerLevelAccess.NULL;

        // Player inventory sits below the status area (a programmable chip gets a taller area).
        this.playerInvTop = CONTENT_TOP
                + (blockEntity.getSpec().isProgrammable() ? CONTENT_HEIGHT_PROGRAMMABLE : CONTENT_HEIGHT_FIXED);
        int invX = 8;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Main inventory indices 9 to 35, row-major in 18px cells; row 1, col 2 is index
                // 20 at x = 44.
                addSlot(new Slot(playerInventory, col + row * 9 + 9, invX + col * 18, playerInvTop + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Hotbar indices 0 to 8, placed 4px below the grid at playerInvTop + 58.
            addSlot(new Slot(playerInventory, col, invX + col * 18, playerInvTop + 3 * 18 + 4));
        }
        // Syncs the block entity's fields that the screen reads through the getClient...
        // accessors.
        addDataSlots(blockEntity.getDataAccess());
    }

    /**
     * Client-side constructor; the buffer must start with the block position.
     */
    public AsicMinerMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf data) {
        this(containerId, playerInventory, resolveBlockEntity(playerInventory, data.readBlockPos()));
    }

    private static AsicMinerBlockEntity resolveBlockEntity(Inventory playerInventory, BlockPos pos) {
        BlockEntity be = playerInventory.player.level().getBlockEntity(pos);
        if (be instanceof AsicMinerBlockEntity asic) {
            return asic;
        }
        // Opening fails outright if the block entity is gone or of another type.
        throw new IllegalStateException("No AsicMinerBlockEntity found at " + pos);
    }

    public AsicMinerBlockEntity getBlockEntity() {
        return blockEntity;
    }

    /** Top row of the player-inventory grid. */
    public int getPlayerInvTop() {
        return playerInvTop;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // Shift-clicking moves nothing, since the miner has no slots to move into.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        // Chain selector first: id carries the chain ordinal.
        if (id >= CHAIN_BUTTON_BASE) {
            // Ids at or above CHAIN_BUTTON_BASE map to chain ordinals; an unknown ordinal rejects
            // the click.
            CoinMarket chain = CoinMarket.byOrdinal(id - CHAIN_BUTTON_BASE);
            if (chain == null) {
                return false;
            }
            // Only the server changes the miner; the client just accepts the id.
            if (!player.level().isClientSide) {
                blockEntity.setChain(chain);
            }
            return true;
        }
        // Otherwise the button id is the algorithm ordinal.
        MiningAlgorithm[] values = MiningAlgorithm.values();
        // Algorithm ordinals must stay below CHAIN_BUTTON_BASE (300), or they would be read as
        // chain ids.
        if (id < 0 || id >= values.length) {
            return false;
        }
        if (!player.level().isClientSide) {
            blockEntity.setAlgorithm(values[id]);
        }
        return true;
    }

    @Override
    public boolean stillValid(Player player) {
        // Closes once the block is no longer an AsicMinerBlock or the player is over 8 blocks (64
        // squared) from its centre.
        return access.evaluate((level, pos) ->
                level.getBlockState(pos).getBlock() instanceof AsicMinerBlock
                        && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
    }
}
