/*
 * Generic base for container screens; its constructor only passes the menu, player inventory and
 * title to AbstractContainerScreen, and subclasses supply the drawing.
 */
package com.example.datacenter.client.screen;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class TechPanelScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {

    protected TechPanelScreen(T menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }
}
