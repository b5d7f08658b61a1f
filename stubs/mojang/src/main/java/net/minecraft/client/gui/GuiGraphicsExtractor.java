// Stand-in for the game's GUI graphics of one frame: keeps what was drawn, in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    /**
     * Calls only append text to drawn; the game queues each element for rendering.
     */
    public final List<String> drawn = new ArrayList<>();

    public void texture(Identifier texture, int x, int y, int width, int height) {
        this.drawn.add("texture " + texture + " " + x + "," + y + " " + width + "x" + height);
    }

    public void text(Component text, int x, int y, int color) {
        this.drawn.add("text " + text.getString() + " " + x + "," + y + " " + Integer.toHexString(color));
    }

    public void fill(int x0, int y0, int x1, int y1, int color) {
        this.drawn.add("fill " + x0 + "," + y0 + " " + x1 + "," + y1 + " " + Integer.toHexString(color));
    }
}
