/*
 * Draws the miner's status panel on the client from fields synced into the block entity, and lays
 * itself out from the menu's player-inventory top so the drawn panel matches the menu's slot
 * positions. Each frame, renderBg draws the slots, the rate, power, hashrate, network and
 * temperature lines, and the chain selector when more than one chain qualifies. A selector click
 * picks the next chain and sends CHAIN_BUTTON_BASE plus its ordinal as a menu button id.
 * AsicMinerMenu.clickMenuButton subtracts the base to recover the chain and applies it only on the
 * server side.
 */
package com.example.datacenter.client.screen;

import com.example.datacenter.asic.AsicMinerBlockEntity;
import com.example.datacenter.asic.AsicMinerMenu;
import com.example.datacenter.mining.BitcoinDifficultyHistory;
import com.example.datacenter.mining.ChainSpec;
import com.example.datacenter.mining.EthereumNetworkHashrate;
import com.example.datacenter.mining.KaspaNetworkHashrate;
import com.example.datacenter.mining.LitecoinNetworkHashrate;
import com.example.datacenter.mining.MiningAlgorithm;
import com.example.datacenter.mining.MiningEra;
import com.example.datacenter.trading.CoinMarket;
import com.example.datacenter.util.HashrateFormat;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.OptionalDouble;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * Miner screen in the shared tech-panel chrome. Shows the payout rate, power, hash rate, the
 * current network hash rate for the algorithm, the temperature/cooling readout, and a chain
 * selector when more than one chain can be mined.
 */
public class AsicMinerScreen extends TechPanelScreen<AsicMinerMenu> {

    /**
     * Vertical spacing of the status lines; selectorY and the text rows both step by this value.
     */
    private static final int LINE_HEIGHT = 10;
    private static final int STATUS_LINES = 5;
    private static final int SELECTOR_HEIGHT = 16;
    private static final int SELECTOR_INSET = 8;

    /**
     * The panel size follows the chip type, because playerInvTop already includes the taller
     * programmable area.
     */
    public AsicMinerScreen(AsicMinerMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.imageWidth = 176;
        // Player inventory (three rows, gap, hotbar) plus bottom margin.
        this.imageHeight = menu.getPlayerInvTop() + 4 * 18 + 20;
        // The inventory label sits 12px above the first inventory row, for example at 74 when
        // playerInvTop is 86.
        this.inventoryLabelY = menu.getPlayerInvTop() - 12;
    }

    // Selector slot below the status lines, above the player inventory label.
    private int selectorY() {
        // Gives topPos + 76 (20 + 5 * 10 + 6), so the selector starts 6px below where the fifth
        // status line begins.
        return topPos + AsicMinerMenu.CONTENT_TOP + STATUS_LINES * LINE_HEIGHT + 6;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        TechPanel.background(guiGraphics, leftPos, topPos, imageWidth, imageHeight);

        // Each frame starts 1px up and left of the slot position, so the 16px item sits inside it.
        for (Slot slot : menu.slots) {
            TechPanel.slot(guiGraphics, leftPos + slot.x - 1, topPos + slot.y - 1, 0xFF4FD1C5);
        }

        AsicMinerBlockEntity be = menu.getBlockEntity();
        long hashrate = be.getClientHashrate(); // H/s
        MiningAlgorithm algorithm = be.getClientAlgorithm();
        // The rate line gains a suffix of found solo blocks for SHA256 when the payout mode is
        // non-zero, or the merged DOGE rate for SCRYPT when that rate is positive.
        String rateLine = "Rate: " + formatRatePerHour(algorithm, be.getClientRatePerHour());
        // BTC solo payout: note how many blocks this miner has found.
        if (algorithm == MiningAlgorithm.SHA256 && be.getClientPayoutMode() != 0) {
            rateLine += " (solo, " + be.getClientSoloBlocksHere() + " blocks)";
        }
        // LTC+DOGE auxpow: the merged-mined DOGE rate is shown alongside.
        if (algorithm == MiningAlgorithm.SCRYPT && be.getClientDogeRatePerHour() > 0) {
            rateLine += " (+" + formatDogeBonusPerHour(be.getClientDogeRatePerHour()) + ")";
        }
        // Shows the power actually delivered against the chip's rated draw, so a miner that is
        // short of power can be spotted.
        String powerLine = "Power: " + be.getClientPowerDelivered() + " / " + be.getSpec().powerDrawWatts() + " FE/t";
        String hashrateLine = "Hashrate: " + HashrateFormat.format(hashrate);
        String networkLine = networkLine(algorithm, hashrate);

        int textY = topPos + AsicMinerMenu.CONTENT_TOP;
        guiGraphics.drawString(font, rateLine, leftPos + 8, textY, 0xFF4FD1C5, true);
        guiGraphics.drawString(font, powerLine, leftPos + 8, textY + LINE_HEIGHT, 0xFFE7E9EE, true);
        guiGraphics.drawString(font, hashrateLine, leftPos + 8, textY + LINE_HEIGHT * 2, 0xFFE7E9EE, true);
        guiGraphics.drawString(font, networkLine, leftPos + 8, textY + LINE_HEIGHT * 3, 0xFF9096A5, true);

        // Airflow state + temperature on one line.
        float temp = be.getClientTempDeciC() / 10.0f;
        // Any mode code outside 1 to 5, including 0, reads as open air.
        String mode = switch (be.getClientMode()) {
            case 1 -> "sealed room";
            case 2 -> "blocked";
            case 3 -> "exhaust blocked";
            case 4 -> "intake blocked";
            case 5 -> "large interior";
            default -> "open air";
        };
        // The temperature text is red at 100°C and above, amber from 85°C, and otherwise light
        // grey; for example, 925 tenths gives 92.5 and amber.
        int tempColor = temp >= 100 ? 0xFFE0554F : temp >= 85 ? 0xFFE8A33D : 0xFFE7E9EE;
        // On a liquid-cooled chip, the water readout replaces the airflow description entirely.
        if (be.getSpec().liquidCooled()) {
            // Liquid-cooling readout: flow through the loop, and water in / hot water out.
            mode = String.format(Locale.ROOT, "water %d mB/t, %d in / %d hot",
                    be.getClientFlowMb(), be.getClientWaterMb(), be.getClientHotMb());
            if (be.getClientFlowMb() <= 0) {
                // No flow: flag the temperature red.
                tempColor = 0xFFE0554F;
            }
        }
        // The line is cut to imageWidth - 16 (160px), so a long water readout cannot run past the
        // panel edge.
        guiGraphics.drawString(font, font.plainSubstrByWidth(String.format(Locale.ROOT,
                "Temp: %.1f°C (%s)", temp, mode), imageWidth - 16), leftPos + 8, textY + LINE_HEIGHT * 4, tempColor, true);

        // handleSelectorClick applies the same "more than one choice" test, so a selector that is
        // not drawn never takes clicks.
        if (choices().size() > 1) {
            renderSelector(guiGraphics, mouseX, mouseY);
        }
    }

    /**
     * Chains selectable on the current date whose algorithm the miner's chip supports.
     */
    private List<CoinMarket> choices() {
        // The list is rebuilt on every frame and every click, so it follows the in-game date as it
        // moves.
        AsicMinerBlockEntity be = menu.getBlockEntity();
        List<CoinMarket> result = new ArrayList<>();
        Minecraft mc = Minecraft.getInstance();
        // Without a loaded level, the era's start date is used.
        LocalDate date = mc.level != null ? MiningEra.currentDate(mc.level)
                : MiningEra.START_DATE;
        for (ChainSpec spec : ChainSpec.selectableOn(date)) {
            if (be.getSpec().supportedAlgorithms().contains(spec.algorithm())) {
                result.add(spec.coin());
            }
        }
        return result;
    }

    /**
     * Keeps only the part of the algorithm label before its first " (", so a label such as "ABC
     * (DEF)" gives "ABC". A label that begins with " (" is kept whole because of the paren > 0
     * check.
     */
    private static String chainLabel(CoinMarket coin) {
        ChainSpec spec = ChainSpec.of(coin);
        String algo = spec.algorithm().getLabel();
        int paren = algo.indexOf(" (");
        return spec.name() + " - " + (paren > 0 ? algo.substring(0, paren) : algo);
    }

    // Clicking cycles to the next chain.
    private void renderSelector(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The hover bounds match the hit test in handleSelectorClick exactly, so the highlight
        // shows just where a click will land.
        int x = leftPos + SELECTOR_INSET;
        int y = selectorY();
        int width = imageWidth - SELECTOR_INSET * 2;
        boolean hovered = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + SELECTOR_HEIGHT;
        guiGraphics.fill(x, y, x + width, y + SELECTOR_HEIGHT,
                hovered ? 0xFF3FBF6F : 0xFF2C6E68);
        String label = "Mining: " + chainLabel(menu.getBlockEntity().getClientChain());
        guiGraphics.drawString(font, label, x + 4, y + 4, hovered ? 0xFF0A0B0E : 0xFFE7E9EE, false);
        // A programmable chip being re-pointed is a reflash; a solid one is a simple switch.
        String hint = menu.getBlockEntity().getSpec().isProgrammable() ? "click to reflash" : "click to switch";
        guiGraphics.drawString(font, hint, x + width - 4 - font.width(hint), y + 4,
                hovered ? 0xFF0A0B0E : 0xFF9096A5, false);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only the left button (0) cycles the chain; other clicks fall through to the normal
        // container handling.
        if (button == 0 && handleSelectorClick(mouseX, mouseY)) {
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    private boolean handleSelectorClick(double mouseX, double mouseY) {
        AsicMinerBlockEntity be = menu.getBlockEntity();
        List<CoinMarket> options = choices();
        if (options.size() <= 1) {
            return false;
        }
        int x = leftPos + SELECTOR_INSET;
        int y = selectorY();
        int width = imageWidth - SELECTOR_INSET * 2;
        if (mouseX < x || mouseX >= x + width || mouseY < y || mouseY >= y + SELECTOR_HEIGHT) {
            return false;
        }
        // If the current chain is not in the list, indexOf gives -1 and the choice wraps to index
        // 0. From the last of three options (index 2), (2 + 1) % 3 also gives 0.
        int index = options.indexOf(be.getClientChain());
        CoinMarket next = options.get((index + 1) % options.size());
        Minecraft mc = Minecraft.getInstance();
        // The click is still consumed when there is no game mode, but then no button id is sent.
        if (mc.gameMode != null) {
            mc.gameMode.handleInventoryButtonClick(menu.containerId, AsicMinerMenu.CHAIN_BUTTON_BASE + next.ordinal());
        }
        return true;
    }

    /** Formats an LTC+DOGE auxpow DOGE-side rate (DOGE koinu per hour). */
    private static String formatDogeBonusPerHour(long dogeKoinuPerHour) {
        // Divides by 10^8 koinu per DOGE, so 250,000,000 koinu prints as 2.50000000 DOGE/h.
        double doge = dogeKoinuPerHour / 100_000_000.0;
        if (doge < 1e-8) {
            return String.format(Locale.ROOT, "%.2e DOGE/h", doge);
        }
        return String.format(Locale.ROOT, "%.8f DOGE/h", doge);
    }

    /**
     * Formats a per-ASIC-per-hour value as its coin. Tiny non-zero rates (a small miner against a
     * huge network) use scientific notation so they do not read as 0.00000000.
     */
    private static String formatRatePerHour(MiningAlgorithm algorithm, long unitsPerHour) {
        // Rates come in 10^8 base units per coin; 150,000,000 units per hour gives 1.50000000
        // followed by the algorithm's coin suffix.
        double coins = unitsPerHour / 100_000_000.0;
        // Any algorithm other than the three listed is shown as BTC.
        String unit = switch (algorithm) {
            case SCRYPT -> " LTC/h";
            case ETHASH -> " ETH/h";
            case KHEAVYHASH -> " KAS/h";
            default -> " BTC/h";
        };
        if (unitsPerHour > 0 && coins < 1e-8) {
            return String.format(Locale.ROOT, "%.2e%s", coins, unit);
        }
        return String.format(Locale.ROOT, "%.8f%s", coins, unit);
    }

    private String networkLine(MiningAlgorithm algorithm, long hashrate) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) {
            return "Network: -";
        }
        LocalDate date = MiningEra.currentDate(mc.level);
        // The network figure is read for the in-game date, with each algorithm mapped to its own
        // chain history. An empty result means that history has no value for the date.
        OptionalDouble network = switch (algorithm) {
            case SCRYPT -> LitecoinNetworkHashrate.hashrateOn(date);
            case ETHASH -> EthereumNetworkHashrate.hashrateOn(date);
            case KHEAVYHASH -> KaspaNetworkHashrate.hashrateOn(date);
            default -> BitcoinDifficultyHistory.networkHashrateOn(date);
        };
        if (network.isEmpty()) {
            return "Network: no chain yet";
        }
        double networkHashrate = network.getAsDouble();
        if (networkHashrate <= 0.0) {
            // The chain has moved to proof of stake: nothing left to hash.
            return "Network: mining ended (PoS)";
        }
        return "Network: " + HashrateFormat.format(networkHashrate);
    }
}
