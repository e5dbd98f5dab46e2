// Stand-in for Minecraft's container screen, at the window's top left.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected final Font font = Minecraft.getInstance().font;
    protected int imageWidth, imageHeight, inventoryLabelY, leftPos, topPos;
    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title) { this.menu = menu; }
    /**
     * render only calls renderBg here; the real screen also draws slots, labels and items.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBg(guiGraphics, partialTick, mouseX, mouseY);
    }
    protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
}
