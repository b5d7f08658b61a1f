package net.ixvitia.kitten_spectacle.api;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.ixvitia.kitten_cube.impl.ui.display.GuiDisplay;
import net.ixvitia.kitten_sources.api.ResourceConverter;

public interface GuiDisplays {
    /**
     * Draws on the game's graphics through the converter, which alone reaches its conversions.
     */
    static GuiDisplay create(GuiGraphicsExtractor graphics, ResourceConverter conversions) {
        return conversions.display(graphics);
    }
}
