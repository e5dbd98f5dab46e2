// Stand-in for Minecraft's renderer: keeps the text drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) { drawn.add(text); }
    public void fill(int minX, int minY, int maxX, int maxY, int color) {}
}
