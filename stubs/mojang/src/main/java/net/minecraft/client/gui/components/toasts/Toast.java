// Stand-in for the game's toast: a notice drawn in the corner.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public interface Toast {
    void draw(GuiGraphicsExtractor graphics);
}
