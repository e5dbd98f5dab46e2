/*
 * Draws a one-pixel border by filling the whole rectangle in the frame colour, then a rectangle
 * inset one pixel per side over it; swapping the two fills would hide the dark inside.
 */
package com.example.datacenter.client.screen;

import net.minecraft.client.gui.GuiGraphics;

public final class TechPanel {

    public static void background(GuiGraphics guiGraphics, int x, int y, int width, int height) {
        guiGraphics.fill(x, y, x + width, y + height, 0xFF2A2F3A);
        guiGraphics.fill(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF12151B);
    }

    // An 18x18 frame in the colour around a dark well.
    public static void slot(GuiGraphics guiGraphics, int x, int y, int color) {
        guiGraphics.fill(x, y, x + 18, y + 18, color);
        guiGraphics.fill(x + 1, y + 1, x + 17, y + 17, 0xFF0A0B0E);
    }
}
