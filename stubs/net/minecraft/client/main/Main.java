// Stand-in for the game: opens a miner placed on a day of the era and prints its screen.
package net.minecraft.client.main;

import com.example.datacenter.DataCenterMod;
import com.example.datacenter.asic.AsicMinerBlockEntity;
import com.example.datacenter.asic.AsicMinerMenu;
import com.example.datacenter.client.screen.AsicMinerScreen;
import com.example.datacenter.registry.ModBlocks;
import com.example.datacenter.registry.ModMenuTypes;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;

/**
 * Unlike the game's real launcher, which starts the client, main here only opens one miner, prints
 * its drawn text, clicks the selector once and prints again.
 */
public class Main {
    public static final BlockPos POS = new BlockPos(0, 64, 0);
    public static void main(String[] args) {
        AsicMinerScreen screen = open(args[0], Long.parseLong(args[1]));
        render(screen).forEach(System.out::println);
        System.out.println("-- click on the selector --");
        screen.mouseClicked(20, 80, 0);
        render(screen).forEach(System.out::println);
    }
    // One level and one player stand for both sides.
    public static AsicMinerScreen open(String miner, long day) {
        new DataCenterMod(BusBuilder.builder().build());
        Level level = new Level(false);
        level.setDayTime(day * 24000);
        level.setBlock(POS, Map.of("asic_miner", ModBlocks.ASIC_MINER, "hydro_miner", ModBlocks.HYDRO_MINER,
                "gpu_rig", ModBlocks.GPU_RIG).get(miner).get().defaultBlockState(), 3);
        Player player = new Player(level);
        player.setPos(0.5, 64, 2);
        Minecraft.getInstance().level = level;
        Minecraft.getInstance().player = player;
        player.containerMenu = new AsicMinerMenu(1, player.getInventory(), (AsicMinerBlockEntity) level.getBlockEntity(POS));
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        buf.writeBlockPos(POS);
        AsicMinerMenu menu = ModMenuTypes.ASIC_MINER.get().create(1, player.getInventory(), buf);
        return new AsicMinerScreen(menu, player.getInventory(), Component.literal("ASIC Miner"));
    }
    public static List<String> render(AsicMinerScreen screen) {
        GuiGraphics guiGraphics = new GuiGraphics();
        screen.render(guiGraphics, 0, 0, 0);
        return guiGraphics.drawn;
    }
}
