// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public final GameMode gameMode = new GameMode();
    public Level level;
    public Player player;
    public static Minecraft getInstance() { return INSTANCE; }
    // One player stands for both sides, so a click goes straight to the server's handling.
    public class GameMode {
        public void handleInventoryButtonClick(int containerId, int buttonId) {
            AbstractContainerMenu menu = player.containerMenu;
            if (menu.containerId == containerId && menu.stillValid(player)) {
                menu.clickMenuButton(player, buttonId);
            }
        }
    }
}
